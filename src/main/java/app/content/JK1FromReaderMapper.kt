/*
 * Exposes ContentLinkResponse.map as a stateless Function1 through a shared INSTANCE, and it
 * delegates in the same way as JK0 and its siblings.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class JK1FromReaderMapper : Function1<ResponseReader, ContentLinkResponse> {
  override fun invoke(reader: ResponseReader): ContentLinkResponse {
    return ContentLinkResponse.map(reader)
  }

  companion object {
    @JvmField val INSTANCE: JK1FromReaderMapper = JK1FromReaderMapper()
  }
}
