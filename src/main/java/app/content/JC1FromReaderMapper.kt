/*
 * Passes the reader straight to ContentLinkResponse.map as a stateless Function1, and its body is
 * identical to JB1 and the other ContentLinkResponse mappers.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class JC1FromReaderMapper : Function1<ResponseReader, ContentLinkResponse> {
  override fun invoke(reader: ResponseReader): ContentLinkResponse {
    return ContentLinkResponse.map(reader)
  }

  companion object {
    @JvmField val INSTANCE: JC1FromReaderMapper = JC1FromReaderMapper()
  }
}
