/*
 * Adds a gift card SKU to the digital cart and reports the outcome as one of two UI states.
 * addGiftCardToDigitalCart runs in viewModelScope and works in order: it waits up to four seconds
 * for page links to load, then runs the add use case, and on success resolves the URL from the
 * links manager for the content locale. The state holder is writable only here and is exposed to
 * observers as read-only LiveData.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.cart.AddItemToDigitalCartUseCase
import com.dalvitro.android.util.getErrorMessageRes
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.core.util.SingleLiveEvent
import com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class GiftCardsViewModel(
    private val addToDigitalCartUseCase: AddItemToDigitalCartUseCase,
    private val webViewPageLinkRepository: WebViewPageLinksManager,
    private val buildContext: ContentRepository
) : ViewModel() {

    private val mutableState = SingleLiveEvent<UiState>()
    val uiState: LiveData<UiState> = mutableState

    fun addGiftCardToDigitalCart(sku: String, selectedArticlesAmount: Int) {
        viewModelScope.launch {
            try {
                // Make sure the web view page links are loaded before resolving the checkout link
                withTimeout(4_000L){
                    webViewPageLinkRepository.loadWebViewPages()
                }
                // This runs only if link loading finished within 4,000 ms; a timeout throws
                // TimeoutCancellationException, which the catch turns into AddGiftCardFailed, so
                // the item is not added.
                val response = addToDigitalCartUseCase.execute(sku, selectedArticlesAmount)
                // The use case returns a Result, so a null exception means success.
                val error = response.exceptionOrNull()
                if (error == null) {
                    val url = webViewPageLinkRepository.getPrivacyLink(buildContext.locale)
                    mutableState.value = UiState.GoToDigitalCheckout(url)
                } else {
                    mutableState.value = UiState.AddGiftCardFailed(error.getErrorMessageRes())
                }
            } catch (e: Exception) {
                // This covers exceptions from link loading, the use case and the link lookup, all
                // mapped to an error string resource.
                mutableState.value = UiState.AddGiftCardFailed(e.getErrorMessageRes())
            }
        }
    }

    /**
     * Each add attempt ends in exactly one of these two states.
     */
    sealed interface UiState {
        data class AddGiftCardFailed(val errorMessageRes: Int) : UiState
        data class GoToDigitalCheckout(val checkoutUrl: String) : UiState
    }
}
