/*
 * Builds an AsContentTopBannerV2Slice from a ResponseReader by delegating to
 * AsContentTopBannerV2Slice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentTopBannerV2SliceAdapter : (ResponseReader) -> AsContentTopBannerV2Slice {
  override fun invoke(reader: ResponseReader): AsContentTopBannerV2Slice =
      AsContentTopBannerV2Slice.read(reader)
}
