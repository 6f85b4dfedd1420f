/*
 * Delegates to the fromReader of HalfPictureTextItem's mapper object as a stateless Function1,
 * which U0ListItemMapper uses for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class U0FromReaderMapper : Function1<ResponseReader, HalfPictureTextItem> {
  override fun invoke(reader: ResponseReader): HalfPictureTextItem {
    return HalfPictureTextItem.mapper.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: U0FromReaderMapper = U0FromReaderMapper()
  }
}
