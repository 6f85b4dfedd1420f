package app.content

import r4.ResponseReader

/**
 * Delegates to PictureItem's mapper object; stateless, so the single shared INSTANCE suffices.
 */
class S0FromReaderMapper : Function1<ResponseReader, PictureItem> {
  override fun invoke(reader: ResponseReader): PictureItem {
    return PictureItem.mapper.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: S0FromReaderMapper = S0FromReaderMapper()
  }
}
