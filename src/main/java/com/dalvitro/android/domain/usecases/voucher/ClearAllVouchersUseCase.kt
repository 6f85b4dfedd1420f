/*
 * Clears all stored vouchers through the repository and returns nothing; any exception it throws
 * reaches the caller.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class ClearAllVouchersUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke() {
        voucherRepository.clearAllVouchers()
    }
}
