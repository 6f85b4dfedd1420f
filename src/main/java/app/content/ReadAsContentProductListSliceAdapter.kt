package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentProductListSlice function value.
 */
internal object ReadAsContentProductListSliceAdapter : (ResponseReader) -> AsContentProductListSlice {
  override fun invoke(reader: ResponseReader): AsContentProductListSlice =
      AsContentProductListSlice.read(reader)
}
