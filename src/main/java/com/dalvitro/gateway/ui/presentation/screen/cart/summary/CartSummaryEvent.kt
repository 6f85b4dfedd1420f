package com.dalvitro.gateway.ui.presentation.screen.cart.summary

import com.dalvitro.android.domain.entity.article.DeliveryCharge

/**
 * One-off events the cart summary sends to its screen.
 */
sealed interface CartSummaryEvent {
    data class ShowDeliveryCharge(val deliveryCharge: DeliveryCharge) : CartSummaryEvent
}
