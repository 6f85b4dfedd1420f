/*
 * Holds a cart's prices, item count, optional voucher, line items, sub-orders and gift-card data
 * as one Serializable value.
 */
package com.dalvitro.android.domain.entity.cart

import java.io.Serializable

data class Cart(
    val prices: CartPrices,
    val totalItems: Int,
    val voucher: CartVoucher?,
    val cartItems: List<CartItem>,
    val subOrders: List<CartSubOrder>,
    val giftCardsInfo: GiftCardsInfo
) : Serializable
