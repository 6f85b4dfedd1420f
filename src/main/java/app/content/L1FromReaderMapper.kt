/*
 * Delegates to the fromReader of ContentSection's mapper object and offers that call as a
 * stateless Function1, which L1ListItemMapper uses for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class L1FromReaderMapper : Function1<ResponseReader, ContentSection> {
  override fun invoke(reader: ResponseReader): ContentSection {
    return ContentSection.mapper.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: L1FromReaderMapper = L1FromReaderMapper()
  }
}
