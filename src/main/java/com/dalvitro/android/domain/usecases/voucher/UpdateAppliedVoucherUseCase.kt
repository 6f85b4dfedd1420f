/*
 * Hands a possibly null cart to the repository's applied-voucher update; null is passed on, not
 * filtered, and nothing is returned.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class UpdateAppliedVoucherUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke(cart: Cart?) {
        voucherRepository.updateAppliedVoucher(cart)
    }
}
