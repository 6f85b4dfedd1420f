/*
 * Voucher list states exposed through voucherListState: Loading, or success holding the loaded
 * vouchers.
 */
package com.dalvitro.catalog.ui.screen.voucher

import com.dalvitro.android.domain.entity.voucher.Voucher

sealed class VoucherListState {
    object Loading : VoucherListState()
    data class VoucherListSuccess(val vouchers: List<Voucher>) : VoucherListState()
}
