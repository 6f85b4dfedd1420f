/*
 * Sealed tiered voucher types that share ranges and a discount text formatter.
 */
package com.dalvitro.android.domain.entity.voucher.type

sealed interface CascadingVoucherType : VoucherType {

	val ranges: List<CascadingVoucherRange>

	fun formatDiscount(discount: Int?, currency: String): String
}
