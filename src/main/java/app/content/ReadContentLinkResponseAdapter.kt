/*
 * Builds a ContentLinkResponse from a ResponseReader by calling ContentLinkResponse.map; the
 * object serves as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadContentLinkResponseAdapter : (ResponseReader) -> ContentLinkResponse {
  override fun invoke(reader: ResponseReader): ContentLinkResponse =
      ContentLinkResponse.map(reader)
}
