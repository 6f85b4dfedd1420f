/*
 * Delegates to the fromReader of SeeAllLink's mapper object and exposes that call as a stateless
 * Function1 through one shared INSTANCE.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class J1FromReaderMapper : Function1<ResponseReader, SeeAllLink> {
  override fun invoke(reader: ResponseReader): SeeAllLink {
    return SeeAllLink.mapper.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: J1FromReaderMapper = J1FromReaderMapper()
  }
}
