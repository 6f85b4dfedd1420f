/*
 * Builds an AsContentTopBannerSlice from a ResponseReader by delegating to
 * AsContentTopBannerSlice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentTopBannerSliceAdapter : (ResponseReader) -> AsContentTopBannerSlice {
  override fun invoke(reader: ResponseReader): AsContentTopBannerSlice =
      AsContentTopBannerSlice.read(reader)
}
