/*
 * Builds an AsContentShopTheLookSlice from a ResponseReader by delegating to
 * AsContentShopTheLookSlice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentShopTheLookSliceAdapter : (ResponseReader) -> AsContentShopTheLookSlice {
  override fun invoke(reader: ResponseReader): AsContentShopTheLookSlice =
      AsContentShopTheLookSlice.read(reader)
}
