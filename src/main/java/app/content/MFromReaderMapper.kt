package app.content

import r4.ResponseReader

/**
 * Stateless adapter exposing SolvoRioItemResponse.fromReader as a reusable function for
 * readers.
 */
class MFromReaderMapper : Function1<ResponseReader, SolvoRioItemResponse> {
  override fun invoke(reader: ResponseReader): SolvoRioItemResponse {
    return SolvoRioItemResponse.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: MFromReaderMapper = MFromReaderMapper()
  }
}
