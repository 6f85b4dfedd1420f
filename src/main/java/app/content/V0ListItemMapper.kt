/*
 * Reads one list element as a nested object by handing V0FromReaderMapper.INSTANCE to readObject,
 * so each item is built into a DoublePictureTextItem.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class V0ListItemMapper : Function1<ResponseReader.ListItemReader, DoublePictureTextItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): DoublePictureTextItem {
    return reader.readObject(V0FromReaderMapper.INSTANCE)
  }

  companion object {
    @JvmField val INSTANCE: V0ListItemMapper = V0ListItemMapper()
  }
}
