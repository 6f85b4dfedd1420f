/*
 * Reads one list element as a nested object by handing U0FromReaderMapper.INSTANCE to readObject,
 * so each item is built into a HalfPictureTextItem.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class U0ListItemMapper : Function1<ResponseReader.ListItemReader, HalfPictureTextItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): HalfPictureTextItem {
    return reader.readObject(U0FromReaderMapper.INSTANCE)
  }

  companion object {
    @JvmField val INSTANCE: U0ListItemMapper = U0ListItemMapper()
  }
}
