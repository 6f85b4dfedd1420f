/*
 * Builds an AsContentProductListSlice from a ResponseReader by delegating to
 * AsContentProductListSlice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentProductListSliceAdapter : (ResponseReader) -> AsContentProductListSlice {
  override fun invoke(reader: ResponseReader): AsContentProductListSlice =
      AsContentProductListSlice.read(reader)
}
