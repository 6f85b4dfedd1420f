package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object Image1Reader : (o_2) -> ContentFragments.Image1? {
    override fun invoke(reader: o_2): ContentFragments.Image1? {

        // Parsing is done by Image1's companion invoke.
        return ContentFragments.Image1.invoke(reader)
    }
}
