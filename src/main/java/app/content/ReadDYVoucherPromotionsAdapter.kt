package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> DYVoucherPromotions function value.
 */
internal object ReadDYVoucherPromotionsAdapter : (ResponseReader) -> DYVoucherPromotions {
  override fun invoke(reader: ResponseReader): DYVoucherPromotions =
      DYVoucherPromotions.mapper.read(reader)
}
