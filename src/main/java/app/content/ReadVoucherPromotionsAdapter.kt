/*
 * Builds VoucherPromotions from a ResponseReader by delegating to VoucherPromotions.read, usable
 * as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadVoucherPromotionsAdapter : (ResponseReader) -> VoucherPromotions {
  override fun invoke(reader: ResponseReader): VoucherPromotions = VoucherPromotions.read(reader)
}
