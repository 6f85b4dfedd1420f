/*
 * Exposes the repository's Flow of the applied voucher without suspending; emitted values may be
 * null, so collectors must handle that absence.
 */
package com.dalvitro.android.domain.usecases.voucher

import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.repository.voucher.VoucherRepository
import kotlinx.coroutines.flow.Flow

class FetchVoucherAppliedUseCase(private val voucherRepository: VoucherRepository) {

    fun observe(): Flow<Voucher?> {
        return voucherRepository.observeVoucherApplied()
    }
}
