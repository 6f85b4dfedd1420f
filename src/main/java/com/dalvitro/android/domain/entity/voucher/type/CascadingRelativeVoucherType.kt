/*
 * Tiered percentage voucher type with an optional cap.
 */
package com.dalvitro.android.domain.entity.voucher.type

data class CascadingRelativeVoucherType(
	override val maxAmount: Int?,
	override val ranges: List<CascadingVoucherRange>
) : CascadingVoucherType, WithMaxAmount {

	/**
	 * The currency is ignored: 15 becomes "15 %", and null becomes empty text.
	 */
	override fun formatDiscount(discount: Int?, currency: String): String {
		return discount?.let { "$it %" }.orEmpty()
	}
}
