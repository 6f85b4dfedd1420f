package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentShopTheLookSlice function value.
 */
internal object ReadAsContentShopTheLookSliceAdapter : (ResponseReader) -> AsContentShopTheLookSlice {
  override fun invoke(reader: ResponseReader): AsContentShopTheLookSlice =
      AsContentShopTheLookSlice.read(reader)
}
