/*
 * Removes the applied voucher through the repository; unlike the other removal calls, no cart
 * response comes back.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class RemoveVoucherAppliedUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke() {
        voucherRepository.removeAppliedVoucher()
    }
}
