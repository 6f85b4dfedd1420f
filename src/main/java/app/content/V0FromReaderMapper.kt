/*
 * Wraps DoublePictureTextItem.fromReader as a stateless Function1 with one shared INSTANCE, which
 * V0ListItemMapper uses for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class V0FromReaderMapper : Function1<ResponseReader, DoublePictureTextItem> {
  override fun invoke(reader: ResponseReader): DoublePictureTextItem {
    return DoublePictureTextItem.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: V0FromReaderMapper = V0FromReaderMapper()
  }
}
