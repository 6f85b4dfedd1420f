/*
 * Groups the five voucher use cases into one holder so a view model can receive them as a single
 * dependency; it adds no logic, and every property is public and read-only.
 */
package com.dalvitro.catalog.ui.screen.voucher

import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase
import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherUseCase

class VoucherUseCases (
        val getVouchersUseCase: GetVouchersUseCase,
        val applyVoucherUseCase: ApplyVoucherUseCase,
        val removeVoucherUseCase: RemoveVoucherUseCase,
        val clearAppliedVouchersUseCase: ClearAppliedVouchersUseCase,
        val fetchVoucherAppliedUseCase: FetchVoucherAppliedUseCase,
)
