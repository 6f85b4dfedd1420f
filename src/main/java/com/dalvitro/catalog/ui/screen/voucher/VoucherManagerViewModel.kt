/*
 * Drives the voucher screen: on creation it starts observing the voucher list and the applied
 * voucher, publishing the list through voucherListState and tracking the selected code. UI events
 * arrive through onEvent and become either one-shot commands on the commands LiveData or use-case
 * calls that apply, remove or clear vouchers. Each of those calls first sets the list state to
 * Loading, and a resulting cart is passed on as an ApplyOnCart command. Cascading voucher details
 * are kept in the SavedStateHandle, so they survive process recreation.
 */
package com.dalvitro.catalog.ui.screen.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VoucherManagerViewModel(
    private val useCases: VoucherUseCases,
    private val stateHandle: SavedStateHandle
) : VoucherViewModel() {

    override var cascadingVoucherDetails: CascadingVoucherDetails?
        get() = stateHandle["CASCADING_VOUCHER_DETAILS_KEY"]
        set(value) {
            stateHandle["CASCADING_VOUCHER_DETAILS_KEY"] = value
        }
    override val appliedVoucherCode: String = stateHandle["CURRENCY_KEY"] ?: ""
    private val mutableState = MutableLiveData<VoucherListState>()
    override val voucherListState: LiveData<VoucherListState> = mutableState
    /**
     * Both observers in fetchVouchers write this, so the stream that emitted last decides its
     * value. It gates applyVoucher and clearAppliedVouchers.
     */
    var selectedVoucherCode: String? = null

    /**
     * This runs before mutableEvents below is initialised. That works only because fetchVouchers
     * touches nothing but mutableState and selectedVoucherCode, which are already set up.
     */
    init {
        fetchVouchers()
    }

    private val mutableEvents = MutableLiveData<VoucherCommand>()
    override val commands: LiveData<VoucherCommand> = mutableEvents

    override fun onEvent(event: VoucherEvent) {
        when (event) {
            is VoucherEvent.OnScreenStart -> mutableEvents.value = VoucherCommand.HideKeyboard
            is VoucherEvent.OnApplyVoucher -> applyVoucher(event.voucherCode)
            is VoucherEvent.OnRemoveVoucher -> removeVoucher(event.voucher)
            is VoucherEvent.OnBack -> clearAppliedVouchers()
            is VoucherEvent.OnVoucherClick -> applyVoucher(event.voucherCode)
            is VoucherEvent.OnConditionsInfoClick -> mutableEvents.value = VoucherCommand.ShowConditionsInfo(event.conditions)
            is VoucherEvent.OnReload -> mutableEvents.value = VoucherCommand.ShowLoader
        }
    }

    private fun emitResponse(response: VoucherResponse) {
        mutableEvents.value = VoucherCommand.ApplyOnCart(response)
    }

    private fun fetchVouchers() {
        viewModelScope.launch {
            // Each emitted list replaces the state and resets the selected code to the first entry
            // flagged selected, or to null if no entry is flagged.
            useCases.getVouchersUseCase.observe()
                .onEach {
                    mutableState.value = VoucherListState.VoucherListSuccess(it)
                    selectedVoucherCode = it.firstOrNull { it.selected }?.code
                }
                .launchIn(viewModelScope)
            // Applied-voucher emissions also overwrite the selected code, and a null emission
            // clears it.
            useCases.fetchVoucherAppliedUseCase.observe()
                .onEach { selectedVoucherCode = it?.code }
                .launchIn(viewModelScope)
        }
    }

    private fun applyVoucher(voucherCode: String) {
        viewModelScope.launch {
            // Empty input does nothing, and so does a code equal to the current selection ignoring
            // case, e.g. "save10" while "SAVE10" is selected.
            if (voucherCode.isEmpty() || selectedVoucherCode.equals(voucherCode, true)) return@launch

            mutableState.value = VoucherListState.Loading
            useCases.applyVoucherUseCase(voucherCode = voucherCode, voucherSource = VoucherSource.CUSTOMER).also { result ->
                if (result.isSuccess) {
                    val response = result.getOrNull()
                    // A successful call with a null or invalid response shows the cart's error if
                    // one exists. A failed call shows the input error with no cart error.
                    if (response != null && response.isValidVoucherResponse()) emitResponse(response)
                    else mutableEvents.value = VoucherCommand.ShowInputLayoutError(cartError = response?.cartResponse?.cartError)
                } else mutableEvents.value = VoucherCommand.ShowInputLayoutError()
            }
        }
    }

    private fun clearAppliedVouchers() {
        viewModelScope.launch {
            // When no voucher is selected there is nothing to clear, so Loading is never shown.
            if (selectedVoucherCode == null) return@launch
            mutableState.value = VoucherListState.Loading
            // A null cart emits nothing and leaves the state at Loading unless the vouchers flow
            // emits again.
            useCases.clearAppliedVouchersUseCase()
                ?.also { cart -> emitResponse(VoucherResponse(null, cart)) }
        }
    }

    private fun removeVoucher(voucher: Voucher) {
        viewModelScope.launch {
            mutableState.value = VoucherListState.Loading
            // The removed voucher is sent on only when the returned remote cart carries a non-null
            // cart.
            useCases.removeVoucherUseCase(voucher)?.also { remoteCart ->
                remoteCart.cart?.also { emitResponse(VoucherResponse(voucher, remoteCart)) }
            }
        }
    }
}
