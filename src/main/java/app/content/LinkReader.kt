package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object LinkReader : (o_2) -> ContentFragments.Link? {
    override fun invoke(reader: o_2): ContentFragments.Link? {

        // Parsing is done by Link's companion invoke.
        return ContentFragments.Link.invoke(reader)
    }
}
