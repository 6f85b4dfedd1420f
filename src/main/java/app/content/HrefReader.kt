package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object HrefReader : (o_2) -> ContentFragments.Href? {
    override fun invoke(reader: o_2): ContentFragments.Href? {

        // Parsing is done by Href's companion invoke.
        return ContentFragments.Href.invoke(reader)
    }
}
