/*
 * Wraps ForMobileVariant.fromReader as a stateless Function1, so a single shared INSTANCE can be
 * passed wherever a reader-to-ForMobileVariant mapper is expected.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class J0FromReaderMapper : Function1<ResponseReader, ForMobileVariant> {
  override fun invoke(reader: ResponseReader): ForMobileVariant {
    return ForMobileVariant.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: J0FromReaderMapper = J0FromReaderMapper()
  }
}
