/*
 * Clears the applied vouchers through the repository and returns the cart response, which here is
 * non-null, unlike single-voucher removal.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class ClearAppliedVouchersUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke(): CartResponse {
        return voucherRepository.clearAppliedVouchers()
    }
}
