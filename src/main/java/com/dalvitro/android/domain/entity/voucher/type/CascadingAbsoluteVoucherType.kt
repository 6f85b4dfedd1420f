/*
 * Tiered voucher type whose discounts are shown as prices.
 */
package com.dalvitro.android.domain.entity.voucher.type

import com.dalvitro.android.domain.entity.pdp.Price

data class CascadingAbsoluteVoucherType(
	override val ranges: List<CascadingVoucherRange>
) : CascadingVoucherType {

	/**
	 * A null discount gives empty text; otherwise Price builds the text from the discount and
	 * currency.
	 */
	override fun formatDiscount(discount: Int?, currency: String): String {
		return discount?.let { Price.newInstance(it, currency).toString() }.orEmpty()
	}
}
