/*
 * Wraps CtaButton.fromReader as a stateless Function1 with one shared INSTANCE, which
 * Y0ListItemMapper uses for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class Y0FromReaderMapper : Function1<ResponseReader, CtaButton> {
  override fun invoke(reader: ResponseReader): CtaButton {
    return CtaButton.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: Y0FromReaderMapper = Y0FromReaderMapper()
  }
}
