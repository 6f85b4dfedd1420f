package app.content

import r4.ResponseReader

class JK1FromReaderMapper : Function1<ResponseReader, ContentLinkResponse> {
  override fun invoke(reader: ResponseReader): ContentLinkResponse {
    return ContentLinkResponse.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: JK1FromReaderMapper = JK1FromReaderMapper()
  }
}
