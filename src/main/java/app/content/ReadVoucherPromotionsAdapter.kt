package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> VoucherPromotions function value.
 */
internal object ReadVoucherPromotionsAdapter : (ResponseReader) -> VoucherPromotions {
  override fun invoke(reader: ResponseReader): VoucherPromotions = VoucherPromotions.read(reader)
}
