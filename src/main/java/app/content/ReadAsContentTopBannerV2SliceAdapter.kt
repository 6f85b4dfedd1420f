package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentTopBannerV2Slice function value.
 */
internal object ReadAsContentTopBannerV2SliceAdapter : (ResponseReader) -> AsContentTopBannerV2Slice {
  override fun invoke(reader: ResponseReader): AsContentTopBannerV2Slice =
      AsContentTopBannerV2Slice.read(reader)
}
