/*
 * Wraps CardGridItem.fromReader as a stateless Function1 with one shared INSTANCE, which
 * W0ListItemMapper uses for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class W0FromReaderMapper : Function1<ResponseReader, CardGridItem> {
  override fun invoke(reader: ResponseReader): CardGridItem {
    return CardGridItem.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: W0FromReaderMapper = W0FromReaderMapper()
  }
}
