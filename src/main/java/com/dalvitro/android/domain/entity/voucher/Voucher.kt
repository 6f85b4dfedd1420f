/*
 * Holds voucher state with two separate checks: status reads only the active flag and expiry from
 * conditions, while isVoucherValid checks the cart total, the discount and the cart error.
 */
package com.dalvitro.android.domain.entity.voucher

import app.config4.CheckoutErrorCode
import app.config4.isRecoverableError
import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import com.dalvitro.android.domain.entity.voucher.type.VoucherType
import java.util.Date
import java.io.Serializable

data class Voucher(

	val code: String,
	val conditions: Conditions,
	val type: VoucherType,
	val selected: Boolean = false,
	val discountTotal: Double = 0.0,
	val cartError: CheckoutErrorCode? = null
) : Serializable {

	/**
	 * A null cart total counts as 0.0, and the minimum is converted from cents, so 2500 cents
	 * becomes 25.0 and a total of 24.99 fails; a free shipping voucher passes without a positive
	 * discount.
	 */
	private fun isStatusVoucherValid(cart: Cart?): Boolean {
		return ((cart?.prices?.grandTotal?.amount ?: 0.0) >= conditions.minOrderValueInCents.toDouble().div(100)) && (discountTotal > 0.0 || type is FreeShippingVoucherType)
	}

	val status: Status
		get() = when {
			!conditions.active -> Status.INVALID_INACTIVE
			conditions.validTo?.let { Date().after(it) } == true -> Status.INVALID_EXPIRED
			else -> Status.VALID
		}

	fun isVoucherValid(cart: Cart?): Boolean = isStatusVoucherValid(cart) && (cartError == null || cartError.isRecoverableError())

	enum class Status {
		VALID,
		INVALID_INACTIVE,
		INVALID_EXPIRED
	}
}
