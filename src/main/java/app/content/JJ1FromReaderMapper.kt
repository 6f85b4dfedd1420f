package app.content

import r4.ResponseReader

/**
 * Same ContentLinkResponse parsing as the other link mappers, under its own instance.
 */
class JJ1FromReaderMapper : Function1<ResponseReader, ContentLinkResponse> {
  override fun invoke(reader: ResponseReader): ContentLinkResponse {
    return ContentLinkResponse.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: JJ1FromReaderMapper = JJ1FromReaderMapper()
  }
}
