/*
 * Aggregates the cart's gift cards with a separately stored count, combined remaining balance,
 * total deduction and an optional checkout error code.
 */
package com.dalvitro.android.domain.entity.cart

import app.config4.CheckoutErrorCode
import com.dalvitro.android.domain.entity.pdp.Price
import java.io.Serializable

data class GiftCardsInfo(
    val giftCards: List<GiftCard>,
    val totalGiftCards: Int,
    val remainingBalance: Price,
    val deductionTotal: Price,
    val cartError: CheckoutErrorCode?
) : Serializable
