/*
 * Wraps OtherLink.fromReader as a stateless Function1, and its single INSTANCE can be reused
 * wherever a reader-to-OtherLink mapper is needed.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class D1FromReaderMapper : Function1<ResponseReader, OtherLink> {
  override fun invoke(reader: ResponseReader): OtherLink {
    return OtherLink.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: D1FromReaderMapper = D1FromReaderMapper()
  }
}
