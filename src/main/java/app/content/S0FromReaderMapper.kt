/*
 * Delegates to the fromReader of PictureItem's mapper object as a stateless Function1, which
 * S0ListItemMapper uses for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class S0FromReaderMapper : Function1<ResponseReader, PictureItem> {
  override fun invoke(reader: ResponseReader): PictureItem {
    return PictureItem.mapper.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: S0FromReaderMapper = S0FromReaderMapper()
  }
}
