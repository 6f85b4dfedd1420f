package app.content

import r4.ResponseReader

/**
 * Stateless singleton, usable wherever a (ResponseReader) -> LinkData function is expected.
 */
internal object ReadLinkDataAdapter : (ResponseReader) -> LinkData {
  override fun invoke(reader: ResponseReader): LinkData = LinkData.factory.read(reader)
}
