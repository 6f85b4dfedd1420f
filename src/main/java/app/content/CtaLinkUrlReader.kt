package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object CtaLinkUrlReader : (o_2) -> ContentFragments.CtaLinkUrl? {
    override fun invoke(reader: o_2): ContentFragments.CtaLinkUrl? {

        // Parsing is done by CtaLinkUrl's companion invoke.
        return ContentFragments.CtaLinkUrl.invoke(reader)
    }
}
