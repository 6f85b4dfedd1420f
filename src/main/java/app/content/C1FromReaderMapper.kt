/*
 * Wraps AltLink.fromReader as a stateless Function1, so one shared INSTANCE can serve as the
 * reader-to-AltLink mapper.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class C1FromReaderMapper : Function1<ResponseReader, AltLink> {
  override fun invoke(reader: ResponseReader): AltLink {
    return AltLink.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: C1FromReaderMapper = C1FromReaderMapper()
  }
}
