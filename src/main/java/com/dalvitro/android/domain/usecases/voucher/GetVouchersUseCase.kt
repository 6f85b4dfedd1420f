/*
 * Exposes the repository's Flow of the stored voucher list, so callers see changes by collecting
 * it rather than by calling again.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.repository.voucher.VoucherRepository
import kotlinx.coroutines.flow.Flow

class GetVouchersUseCase(private val voucherRepository: VoucherRepository) {

    fun observe(): Flow<List<Voucher>> {
        return voucherRepository.observeVouchers()
    }
}
