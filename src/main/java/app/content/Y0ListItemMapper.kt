/*
 * Reads one list element as a nested object by giving Y0FromReaderMapper.INSTANCE to readObject,
 * so each item is built into a CtaButton.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class Y0ListItemMapper : Function1<ResponseReader.ListItemReader, CtaButton> {
  override fun invoke(reader: ResponseReader.ListItemReader): CtaButton {
    return reader.readObject(Y0FromReaderMapper.INSTANCE)
  }

  companion object {
    @JvmField val INSTANCE: Y0ListItemMapper = Y0ListItemMapper()
  }
}
