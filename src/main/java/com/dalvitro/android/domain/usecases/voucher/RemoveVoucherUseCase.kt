/*
 * Removes one given voucher through the repository and returns the updated cart response, or null
 * when the repository yields none, which callers must handle.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.repository.voucher.VoucherRepository

class RemoveVoucherUseCase(private val voucherRepository: VoucherRepository) {

    suspend operator fun invoke(voucher: Voucher): CartResponse? {
        return voucherRepository.removeVoucher(voucher)
    }
}
