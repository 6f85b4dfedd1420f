/*
 * Holds the cart summary's screen state and supplies voucher data to the view. On creation it
 * subscribes to two voucher flows in viewModelScope and copies each emission into LiveData, so
 * collection stops when the view model is cleared. The screen drives it through onAction:
 * DisplaySummary caches the cart and publishes it with the stored zip code, OpenDrawer sends an
 * event, and CloseDrawer hides the summary. The cached cart backs the cascading-voucher, currency
 * and voucher-validity getters, which return null or false until a summary with a cart has been
 * displayed.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CartSummaryViewModel(
    private val localeRepository: LocaleRepository,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val voucherAppliedUseCase: FetchVoucherAppliedUseCase,
    private val getUserZipCodeUseCase: GetUserZipCodeUseCase
) : ViewModel() {

    /**
     * This is the last cart from DisplaySummary. It is null until then, or when that action
     * carried no cart.
     */
    private var cart: Cart? = null

    companion object

    private val state = MutableLiveData<CartSummaryState>()
    private val events = SingleLiveEvent<CartSummaryEvent>()

    private val vouchers = MutableLiveData<List<Voucher>>()
    /**
     * This read-only view keeps observers from posting vouchers. The backing MutableLiveData is
     * written only in fetchVouchers.
     */
    private val vouchersView: LiveData<List<Voucher>> = vouchers

    private val appliedVoucher = MutableLiveData<Voucher>()
    private val appliedVoucherView: LiveData<Voucher> = appliedVoucher

    init {
        fetchVouchers()
    }

    private fun fetchVouchers() {
        getVouchersUseCase.observe().onEach {
            // onEach runs in the collector's context, which is viewModelScope's main dispatcher,
            // so setting value directly is allowed here.
            vouchers.value = it
        }.launchIn(viewModelScope)
        voucherAppliedUseCase.observe().onEach {
            appliedVoucher.value = it
        }.launchIn(viewModelScope)
    }

    fun getState(): LiveData<CartSummaryState> {
        return state
    }

    fun getCascadingVoucherDetails(): CascadingVoucherDetails? {
        return cart?.voucher?.cascadingVoucherDetails
    }

    fun getGrandTotalCurrency(): String? {
        return cart?.prices?.grandTotal?.currency
    }

    fun getEvents(): LiveData<CartSummaryEvent> {
        return events
    }

    fun getAppliedVoucher(): LiveData<Voucher> {
        return appliedVoucherView
    }

    fun getVouchers(): LiveData<List<Voucher>> {
        return vouchersView
    }

    fun hasGiftCards(totalGiftCards: Int) = totalGiftCards > 0

    fun hasSavings(savingsTotal: Price): Boolean {
        return savingsTotal.amount > 0.0
    }

    fun onAction(action: CartSummaryAction) {
        when (action) {
            is CartSummaryAction.DisplaySummary -> {
                cart = action.cart
                // The zip code is read again on every DisplaySummary, so a changed stored code
                // shows up the next time a summary is displayed.
                val storedZipCode = getUserZipCodeUseCase.execute()
                state.value = CartSummaryState.OnSuccess(action.cart, storedZipCode)
            }

            is CartSummaryAction.OpenDrawer -> {
                events.setValue(CartSummaryEvent.ShowDeliveryCharge(action.deliveryCharge))
            }

            is CartSummaryAction.CloseDrawer -> {
                // The cached cart is kept, so the getters still answer from it after the summary
                // is hidden.
                state.value = CartSummaryState.Hidden
            }
        }
    }

    fun isFrenchLocale() = localeRepository.getAppDomainLocale()?.code == "fr_FR"

    fun hasGiftCardDeduction(giftCardsDeductionTotal: Double) = giftCardsDeductionTotal > 0.0

    fun isVoucherValid(voucher: Voucher?): Boolean {
        // A null voucher yields false. Otherwise the voucher checks itself against the cached
        // cart, which may be null.
        return voucher?.isVoucherValid(cart) ?: false
    }
}
