/*
 * Builds DYVoucherPromotions from a ResponseReader through DYVoucherPromotions.mapper.read; the
 * object itself serves as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadDYVoucherPromotionsAdapter : (ResponseReader) -> DYVoucherPromotions {
  override fun invoke(reader: ResponseReader): DYVoucherPromotions =
      DYVoucherPromotions.mapper.read(reader)
}
