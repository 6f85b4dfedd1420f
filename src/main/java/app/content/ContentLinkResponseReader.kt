/*
 * Hands the reader to ContentLinkResponse.map; the declared result is non-null, unlike every other
 * reader shown here.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentLinkResponseReader : (ResponseReader) -> ContentLinkResponse {
    override fun invoke(reader: ResponseReader): ContentLinkResponse {

        return ContentLinkResponse.map(reader)
    }
}
