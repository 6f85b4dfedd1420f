/*
 * Fixed-amount voucher type whose amount may be absent.
 */
package com.dalvitro.android.domain.entity.voucher.type

data class AbsoluteVoucherType(
	val amount: Int? = null
) : VoucherType
