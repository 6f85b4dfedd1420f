package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object ImageReader : (o_2) -> ContentFragments.Image? {
    override fun invoke(reader: o_2): ContentFragments.Image? {

        // Parsing is done by Image's own companion invoke.
        return ContentFragments.Image.invoke(reader)
    }
}
