/*
 * User intents sent to a GiftCardViewModel through onAction, one subclass for each interaction on
 * the gift card screen.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import com.dalvitro.android.domain.entity.cart.GiftCard
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo

sealed class GiftCardAction {
    /**
     * Carries the gift card data that the page starts from.
     */
    data class InitPage(val giftCardsInfo: GiftCardsInfo) : GiftCardAction()
    data class OnRedeemGiftCard(val code: String) : GiftCardAction()
    data class OnRemoveGiftCard(val giftCard: GiftCard) : GiftCardAction()
    object OnBackPressed : GiftCardAction()
}
