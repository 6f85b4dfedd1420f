/*
 * Closed set of user and lifecycle actions the screen passes into VoucherViewModel.onEvent; data
 * variants carry the voucher, code or conditions text involved.
 */
package com.dalvitro.catalog.ui.screen.voucher

import com.dalvitro.android.domain.entity.voucher.Voucher

sealed class VoucherEvent {
    object OnBack : VoucherEvent()
    object OnScreenStart : VoucherEvent()
    data class OnApplyVoucher(val voucherCode: String) : VoucherEvent()
    data class OnConditionsInfoClick(val conditions: String) : VoucherEvent()
    data class OnRemoveVoucher(val voucher: Voucher) : VoucherEvent()
    object OnReload : VoucherEvent()
    data class OnVoucherClick(val voucherCode: String) : VoucherEvent()
}
