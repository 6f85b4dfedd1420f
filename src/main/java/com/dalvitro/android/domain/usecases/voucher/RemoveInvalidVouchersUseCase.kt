/*
 * Asks the repository to drop the vouchers it judges invalid; the validity rule itself lives
 * there.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class RemoveInvalidVouchersUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke() {
        voucherRepository.removeInvalidVouchers()
    }
}
