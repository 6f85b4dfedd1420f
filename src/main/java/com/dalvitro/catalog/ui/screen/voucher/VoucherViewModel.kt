/*
 * Abstract contract for the voucher screen: the view sends VoucherEvent values to onEvent and
 * observes the commands and voucherListState LiveData for what to show or do.
 */
package com.dalvitro.catalog.ui.screen.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails

abstract class VoucherViewModel: ViewModel() {

    companion object {}

    abstract fun onEvent(event: VoucherEvent)

    abstract val commands: LiveData<VoucherCommand>

    abstract val voucherListState: LiveData<VoucherListState>

    abstract var cascadingVoucherDetails: CascadingVoucherDetails?

    abstract val appliedVoucherCode: String

}
