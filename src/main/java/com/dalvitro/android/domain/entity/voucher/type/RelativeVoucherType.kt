/*
 * Percentage voucher type; maxAmount simply mirrors amount.
 */
package com.dalvitro.android.domain.entity.voucher.type

data class RelativeVoucherType(
	val amount: Int?,
	val percentage: Int
) : VoucherType, WithMaxAmount {

	override val maxAmount: Int? = amount
}
