/*
 * Applies a voucher code through the voucher repository, passing along where the code came from
 * and returning the repository's Result unchanged, including a null response.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class ApplyVoucherUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke(
        voucherCode: String,
        voucherSource: VoucherSource
    ): Result<VoucherResponse?> {
        return voucherRepository.applyVoucher(voucherCode, voucherSource)
    }
}
