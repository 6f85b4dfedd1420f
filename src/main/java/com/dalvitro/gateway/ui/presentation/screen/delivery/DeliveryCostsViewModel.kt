/*
 * Turns UI actions into a sequence of states on one LiveData, and each load starts with Loading.
 * An article sku from the saved state picks the mode: with a sku, zip codes lead to a cost request
 * for that article; without one, an entered zip triggers a cart refresh that is reported as
 * CartRefreshFinished. The cart listener is registered only on that cart path and is removed in
 * onCleared.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.pdp.GetPdpDeliveryCostsUseCase
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase
import com.dalvitro.gateway.manager.cart.CartListener
import com.dalvitro.gateway.manager.cart.CartManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class DeliveryCostsViewModel(
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val storeUserZipCodeUseCase: StoreUserZipCodeUseCase,
    private val getUserZipCodeUseCase: GetUserZipCodeUseCase,
    private val getPdpDeliveryCostsUseCase: GetPdpDeliveryCostsUseCase,
    private val cartManager: CartManager,
    stateHandle: SavedStateHandle,
) : DeliveryCostsViewModelBase() {

    private val state = MutableLiveData<DeliveryCostsState>()

    /**
     * Null when the screen opens without an article. Every article-cost path checks it and falls
     * back to the cart refresh or to ZipCodeAvailable.
     */
    private val articleSku: String? = stateHandle["sku"]

    /**
     * Once registered, any cart change reports a finished refresh with no error. This comes in
     * addition to the refresh callback in enterZipCode.
     */
    private val cartListener = object : CartListener {
        override fun onCartChanged() {
            state.value = DeliveryCostsState.CartRefreshFinished(null)
        }
    }

    init {
        refresh()
    }

    override fun getState(): LiveData<DeliveryCostsState> {
        return state
    }

    override fun onCleared() {
        super.onCleared()
        cartManager.removeListener(cartListener)
    }

    override fun dispatchAction(action: DeliveryCostsAction) {
        when (action) {
            is DeliveryCostsAction.OnZipCodeEntered -> enterZipCode(action.zipCode)
            is DeliveryCostsAction.CalculateArticleDeliveryCosts -> articleSku?.also {
                calculateArticleDeliveryCosts(
                    action.zipCode,
                    it
                )
            }
            DeliveryCostsAction.ClearZipCode -> {
                storeUserZipCodeUseCase.execute(null)
                refresh()
            }
            is DeliveryCostsAction.OnRetryButtonClicked -> {
                // A retry reuses the zip carried by the failed state. Without a zip (the generic
                // failure from refresh) or without a sku, the whole load starts again.
                if (action.enteredZipCode != null && articleSku != null) {
                    calculateArticleDeliveryCosts(action.enteredZipCode, articleSku)
                } else {
                    refresh()
                }
            }
        }
    }

    /**
     * Only the sku reaches the use case. The zip is copied into the resulting state for display
     * and retry. A success that holds null counts as a failure.
     */
    private fun calculateArticleDeliveryCosts(zipCode: ZipCode, articleSku: String) {
        viewModelScope.launch {
            state.value = DeliveryCostsState.Loading

            getPdpDeliveryCostsUseCase.execute(articleSku)
                .apply {
                    if (isSuccess) {
                        val shippingInfo = getOrNull()
                        if (shippingInfo != null) {
                            state.value =
                                DeliveryCostsState.DeliveryCostsRecalculated(
                                    shippingInfo,
                                    zipCode
                                )
                        } else {
                            state.value = DeliveryCostsState.DeliveryCostsCalculationFailed(zipCode)
                        }
                    } else {
                        state.value = DeliveryCostsState.DeliveryCostsCalculationFailed(zipCode)
                    }
                }

        }
    }

    private fun enterZipCode(zipCode: ZipCode) {
        val previousZipCode = getUserZipCodeUseCase.execute()

        storeUserZipCodeUseCase.execute(zipCode)

        articleSku?.let {
            calculateArticleDeliveryCosts(zipCode, it)
        } ?: run {
            cartManager.removeListener(cartListener)
            state.value = DeliveryCostsState.Loading
            cartManager.registerListener(cartListener)
            // The entered zip stays stored only while the cart refresh runs. The callback writes
            // back the previous value, which may be null, and passes on the refresh exception.
            cartManager.refreshCart { exception ->
                storeUserZipCodeUseCase.execute(previousZipCode)
                state.value = DeliveryCostsState.CartRefreshFinished(exception)
            }
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            try {
                state.value = DeliveryCostsState.Loading

                val validationRules = getValidationRulesUseCase.execute()
                val zipCode = getUserZipCodeUseCase.execute()

                if (zipCode == null) {
                    state.value = DeliveryCostsState.ZipCodeNotSet(validationRules)
                } else {
                    // With a sku, a stored zip goes straight to cost calculation, which emits its
                    // own Loading and result. Without a sku, the zip and rules are shown for
                    // editing.
                    articleSku?.run { calculateArticleDeliveryCosts(zipCode, this) }
                        ?: run { state.value = DeliveryCostsState.ZipCodeAvailable(zipCode, validationRules) }
                }
            } catch (cancellationException: CancellationException) {
                // Swallow coroutine cancellations; no error state is shown for them.
            } catch (exception: Exception) {
                // Any failure of the rules or zip lookup ends here with no zip, so a retry calls
                // refresh again.
                state.value = DeliveryCostsState.DeliveryCostsCalculationFailed(null)
            }
        }
    }
}
