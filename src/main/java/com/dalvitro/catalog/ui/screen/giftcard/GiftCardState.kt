/*
 * Screen content published on the state stream: either nothing to show, or the gift card data
 * together with its banner warning.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.usecases.giftcard.GiftCardBannerWarning

sealed class GiftCardState {
    object Empty : GiftCardState()
    data class GiftCardList(
        val giftCardsInfo: GiftCardsInfo,
        val bannerWarning: GiftCardBannerWarning
    ) : GiftCardState()
}
