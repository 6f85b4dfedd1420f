package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentTopBannerSlice function value.
 */
internal object ReadAsContentTopBannerSliceAdapter : (ResponseReader) -> AsContentTopBannerSlice {
  override fun invoke(reader: ResponseReader): AsContentTopBannerSlice =
      AsContentTopBannerSlice.read(reader)
}
