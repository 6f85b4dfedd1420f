package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object Image2Reader : (o_2) -> ContentFragments.Image2? {
    override fun invoke(reader: o_2): ContentFragments.Image2? {

        // Parsing is done by Image2's companion invoke.
        return ContentFragments.Image2.invoke(reader)
    }
}
