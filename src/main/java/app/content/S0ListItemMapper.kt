/*
 * Reads one list element as a nested object by giving S0FromReaderMapper.INSTANCE to readObject,
 * so each item is built into a PictureItem.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class S0ListItemMapper : Function1<ResponseReader.ListItemReader, PictureItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): PictureItem {
    return reader.readObject(S0FromReaderMapper.INSTANCE)
  }

  companion object {
    @JvmField val INSTANCE: S0ListItemMapper = S0ListItemMapper()
  }
}
