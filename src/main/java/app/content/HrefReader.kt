/*
 * Reads a nullable Href by passing the ResponseReader straight to ContentFragments.Href.invoke, as
 * a function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object HrefReader : (ResponseReader) -> ContentFragments.Href? {
    override fun invoke(reader: ResponseReader): ContentFragments.Href? {

        return ContentFragments.Href.invoke(reader)
    }
}
