package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> DYTopBanner function value.
 */
internal object ReadDYTopBannerAdapter : (ResponseReader) -> DYTopBanner {
  override fun invoke(reader: ResponseReader): DYTopBanner = DYTopBanner.mapper.read(reader)
}
