/*
 * Reads one list element as a nested object by handing L1FromReaderMapper.INSTANCE to readObject,
 * so each item becomes a ContentSection built by that mapper.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class L1ListItemMapper : Function1<ResponseReader.ListItemReader, ContentSection> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContentSection {
    return reader.readObject(L1FromReaderMapper.INSTANCE)
  }

  companion object {
    @JvmField val INSTANCE: L1ListItemMapper = L1ListItemMapper()
  }
}
