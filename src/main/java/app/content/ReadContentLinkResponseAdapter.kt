package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> ContentLinkResponse function value.
 */
internal object ReadContentLinkResponseAdapter : (ResponseReader) -> ContentLinkResponse {
  override fun invoke(reader: ResponseReader): ContentLinkResponse =
      ContentLinkResponse.read(reader)
}
