/*
 * Turns ContentLinkResponse.map into a stateless Function1 with a shared INSTANCE, and it
 * delegates exactly as the other ContentLinkResponse mappers here do.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class JF0FromReaderMapper : Function1<ResponseReader, ContentLinkResponse> {
  override fun invoke(reader: ResponseReader): ContentLinkResponse {
    return ContentLinkResponse.map(reader)
  }

  companion object {
    @JvmField val INSTANCE: JF0FromReaderMapper = JF0FromReaderMapper()
  }
}
