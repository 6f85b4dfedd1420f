package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> CardGridSlice function value.
 */
internal object ReadCardGridSliceAdapter : (ResponseReader) -> CardGridSlice {
  override fun invoke(reader: ResponseReader): CardGridSlice = CardGridSlice.mapper.read(reader)
}
