/*
 * Passes the reader to ForMobileLink.invoke and returns the link, making that call a stateless
 * Function1 with one shared INSTANCE.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class Q1FromReaderMapper : Function1<ResponseReader, ForMobileLink> {
  override fun invoke(reader: ResponseReader): ForMobileLink {
    return ForMobileLink.invoke(reader)
  }

  companion object {
    @JvmField val INSTANCE: Q1FromReaderMapper = Q1FromReaderMapper()
  }
}
