package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object Link3Reader : (o_2) -> ContentFragments.Link3? {
    override fun invoke(reader: o_2): ContentFragments.Link3? {

        // Parsing is done by Link3's companion invoke.
        return ContentFragments.Link3.invoke(reader)
    }
}
