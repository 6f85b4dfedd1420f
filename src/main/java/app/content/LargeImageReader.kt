package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object LargeImageReader : (o_2) -> ContentFragments.LargeImage? {
    override fun invoke(reader: o_2): ContentFragments.LargeImage? {

        // Parsing is done by LargeImage's companion invoke.
        return ContentFragments.LargeImage.invoke(reader)
    }
}
