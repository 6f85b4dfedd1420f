package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless adapter exposing SolvoRioItemResponse.fromReader as a reusable function for
 * readers.
 */
class MFromReaderMapper : Function1<ResponseReader, SolvoRioItemResponse> {
  override fun invoke(reader: ResponseReader): SolvoRioItemResponse {
    return SolvoRioItemResponse.map(reader)
  }

  companion object {
    @JvmField val INSTANCE: MFromReaderMapper = MFromReaderMapper()
  }
}
