/*
 * Reads a nullable CtaLinkUrl from a ResponseReader by calling ContentFragments.CtaLinkUrl.invoke,
 * packaged as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object CtaLinkUrlReader : (ResponseReader) -> ContentFragments.CtaLinkUrl? {
    override fun invoke(reader: ResponseReader): ContentFragments.CtaLinkUrl? {

        return ContentFragments.CtaLinkUrl.invoke(reader)
    }
}
