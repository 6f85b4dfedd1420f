/*
 * Runs the gift card manager screen. The UI sends GiftCardAction values to onAction. Each action
 * either shows the info it carries, emits a dismiss event, or starts a redeem or remove coroutine
 * in viewModelScope. state holds the lasting screen content, a list or empty, while events carries
 * one-off signals: loading, input errors, reset and dismiss. After a successful redeem or removal,
 * the returned info becomes the new state and is passed to the hook manager, so code outside the
 * screen sees the cart change.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.cart.GiftCard
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.usecases.giftcard.FetchBannerWarningUseCase
import com.dalvitro.android.domain.usecases.giftcard.RedeemGiftCardUseCase
import com.dalvitro.android.domain.usecases.giftcard.RemoveGiftCardUseCase
import com.dalvitro.common.manager.HookManager
import checkout.BaseGiftCardHook
import kotlinx.coroutines.launch

class GiftCardManagerViewModel(
    private val bannerWarningUseCase: FetchBannerWarningUseCase,
    private val redeemGiftCardUseCase: RedeemGiftCardUseCase,
    private val removeGiftCardUseCase: RemoveGiftCardUseCase,
    private val hookManager: HookManager,
) : GiftCardViewModel() {

    /**
     * Mutable backing holders stay private; the overrides expose them only as read-only LiveData.
     */
    private val mutableState = MutableLiveData<GiftCardState>()
    override val state: LiveData<GiftCardState>
        get() = mutableState

    private val mutableEvent = MutableLiveData<GiftCardEvent>()
    override val events: LiveData<GiftCardEvent>
        get() = mutableEvent

    /**
     * The banner warning is computed for every info, even when it is empty. A count of 0 gives
     * Empty and any positive count gives the list; the banner is dropped in the Empty case.
     */
    private fun postInfoState(info: GiftCardsInfo) {
        val bannerWarningInfo = bannerWarningUseCase(info)
        mutableState.value = if (info.totalGiftCards > 0) {
            GiftCardState.GiftCardList(info, bannerWarningInfo)
        } else {
            GiftCardState.Empty
        }
    }

    /**
     * Loading(true) comes first and Loading(false) comes last, after all three outcomes, so the
     * spinner is always hidden once the call returns.
     */
    private fun redeemGiftCard(code: String) = viewModelScope.launch {
        mutableEvent.value = GiftCardEvent.Loading(true)
        val result = redeemGiftCardUseCase(code)
        if (result.isSuccess) {
            val info = result.getOrThrow()
            // A successful call can still report a cart error. In that case the state is left
            // unchanged, the hook is not executed and only the field error is shown.
            if (info.cartError == null) {
                postInfoState(info)
                notifyCartUpdated(info)
            } else {
                mutableEvent.value = GiftCardEvent.ShowInputLayoutError(info.cartError)
            }
        } else {
            mutableEvent.value = GiftCardEvent.ShowInputLayoutError()
        }
        mutableEvent.value = GiftCardEvent.Loading(false)
    }

    /**
     * Removal emits no loading events. On failure, Reset is emitted and the state is left as it
     * was.
     */
    private fun removeGiftCard(giftCard: GiftCard) = viewModelScope.launch {
        val result = removeGiftCardUseCase(giftCard.id)
        if (result.isSuccess) {
            val info = result.getOrThrow()
            postInfoState(info)
            notifyCartUpdated(info)
        } else {
            mutableEvent.value = GiftCardEvent.Reset
        }
    }

    /**
     * The info is placed in a Bundle under the key "GIFT_CARD_INFO_KEY" and handed to hookManager
     * together with the BaseGiftCardHook class. Because it suspends, it runs inside the redeem and
     * remove coroutines.
     */
    private suspend fun notifyCartUpdated(giftCardsInfo: GiftCardsInfo) {
        hookManager.execute(
            BaseGiftCardHook::class.java,
            bundleOf("GIFT_CARD_INFO_KEY" to giftCardsInfo)
        )
    }

    override fun onAction(action: GiftCardAction) {
        when (action) {
            is GiftCardAction.InitPage -> postInfoState(action.giftCardsInfo)
            is GiftCardAction.OnBackPressed -> mutableEvent.value = GiftCardEvent.Dismiss
            is GiftCardAction.OnRedeemGiftCard -> redeemGiftCard(action.code)
            is GiftCardAction.OnRemoveGiftCard -> removeGiftCard(action.giftCard)
        }
    }
}
