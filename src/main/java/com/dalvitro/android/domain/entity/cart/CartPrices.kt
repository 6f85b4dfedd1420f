/*
 * Groups a cart's price totals. Only ecoMobilierTotal is nullable, so readers must handle it being
 * absent; every other total is always present.
 */
package com.dalvitro.android.domain.entity.cart

import com.dalvitro.android.domain.entity.pdp.Price
import java.io.Serializable

data class CartPrices(
    val discountTotal: Price,
    val subTotal: Price,
    val grandTotal: Price,
    val totalAmountPrices: TotalAmountPrices,
    val shippingTotal: Price,
    val ecoMobilierTotal: Price?,
    val giftCardsDeductionTotal: Price,
    val savingsPrices: SavingsPrices
) : Serializable
