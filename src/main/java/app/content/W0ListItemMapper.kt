/*
 * Reads one list element as a nested object by giving W0FromReaderMapper.INSTANCE to readObject,
 * so each item is built into a CardGridItem.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class W0ListItemMapper : Function1<ResponseReader.ListItemReader, CardGridItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): CardGridItem {
    return reader.readObject(W0FromReaderMapper.INSTANCE)
  }

  companion object {
    @JvmField val INSTANCE: W0ListItemMapper = W0ListItemMapper()
  }
}
