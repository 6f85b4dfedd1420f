/*
 * Reports whether a voucher code is stored: any non-null repository search result counts as found,
 * and null counts as absent.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class CheckVoucherStoredUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke(voucherCode: String): Boolean {
        return voucherRepository.searchForVoucher(voucherCode) != null
    }
}
