/*
 * Treats a voucher reply as valid when the voucher exists with VALID status and any cart error is
 * recoverable; a null cartResponse also passes.
 */
package com.dalvitro.android.domain.entity.voucher

import app.config4.isRecoverableError
import com.dalvitro.android.domain.entity.cart.CartResponse
import java.io.Serializable

data class VoucherResponse(
	val voucher: Voucher?,
	val cartResponse: CartResponse?
) : Serializable {

	fun isValidVoucherResponse() = voucher?.status === Voucher.Status.VALID && (cartResponse?.cartError == null || cartResponse.cartError.isRecoverableError())
}
