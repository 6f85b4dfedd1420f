/*
 * Defines the three inputs the cart summary screen sends to its view model: show a cart, open the
 * delivery-charge drawer, or close it.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary

import com.dalvitro.android.domain.entity.article.DeliveryCharge
import com.dalvitro.android.domain.entity.cart.Cart

sealed interface CartSummaryAction {
    data class DisplaySummary(val cart: Cart?) : CartSummaryAction
    data class OpenDrawer(val deliveryCharge: DeliveryCharge) : CartSummaryAction
    object CloseDrawer : CartSummaryAction
}
