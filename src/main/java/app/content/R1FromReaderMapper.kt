/*
 * Passes the reader to ForMobileLinkAlt.invoke and returns the result, making that call a
 * stateless Function1 with one shared INSTANCE.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class R1FromReaderMapper : Function1<ResponseReader, ForMobileLinkAlt> {
  override fun invoke(reader: ResponseReader): ForMobileLinkAlt {
    return ForMobileLinkAlt.invoke(reader)
  }

  companion object {
    @JvmField val INSTANCE: R1FromReaderMapper = R1FromReaderMapper()
  }
}
