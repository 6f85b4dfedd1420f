/*
 * Applies gift card data received in a bundle to the cart through CartManager.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import app.util.getSerializableCompat
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.gateway.manager.cart.CartManager
import checkout.BaseGiftCardHook

/**
 * Implementation of [BaseGiftCardHook] to apply [GiftCardsInfo] to the shopping cart.
 */
class GiftCardHook(private val cartManager: dagger.Lazy<CartManager>) : BaseGiftCardHook() {

    /**
     * Because of the Lazy wrapper, CartManager is obtained only when a GiftCardsInfo payload is
     * present. A missing or mistyped payload does nothing.
     */
    override suspend fun execute(bundle: Bundle) {
        bundle.getSerializableCompat("GIFT_CARD_INFO_KEY", GiftCardsInfo::class.java)?.let { data ->
            cartManager.get().applyGiftCards(data)
        }
    }
}
