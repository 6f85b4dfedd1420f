/*
 * Closed set of instructions the voucher view model publishes through its commands LiveData for
 * the screen to carry out; objects carry nothing, data classes carry the needed voucher, code or
 * response.
 */
package com.dalvitro.catalog.ui.screen.voucher

import app.config4.CheckoutErrorCode
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherResponse

sealed class VoucherCommand {
    object HideKeyboard : VoucherCommand()
    object ShowLoader : VoucherCommand()
    /**
     * cartError defaults to null, so this can be sent without a specific checkout error code.
     */
    data class ShowInputLayoutError(val cartError: CheckoutErrorCode? = null) : VoucherCommand()
    data class RemoveVoucher(val voucher: Voucher) : VoucherCommand()
    data class AddVoucher(val code: String) : VoucherCommand()
    data class ShowConditionsInfo(val conditions: String) : VoucherCommand()
    data class ApplyOnCart(val voucherResponse: VoucherResponse) : VoucherCommand()
}
