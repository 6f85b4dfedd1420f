package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> SolvoRio function value.
 */
internal object ReadSolvoRioAdapter : (ResponseReader) -> SolvoRio {
  override fun invoke(reader: ResponseReader): SolvoRio = SolvoRio.read(reader)
}
