package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> UspTeaser function value.
 */
internal object ReadUspTeaserAdapter : (ResponseReader) -> UspTeaser {
  override fun invoke(reader: ResponseReader): UspTeaser = UspTeaser.read(reader)
}
