/*
 * Forwards a total cart item count from a bundle to the CartManager held by
 * GatewayComponentHolder.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import app.di5.GatewayComponentHolder
import com.dalvitro.android.domain.hook.UpdateTotalCartItemsHook

/**
 * Implementation of [UpdateTotalCartItemsHook] hook.
 */
class CartItemCountHook : UpdateTotalCartItemsHook() {

    override suspend fun execute(bundle: Bundle) {
        // A missing key yields 0, which is still forwarded.
        val itemsCount = bundle.getInt("EXTRA_TOTAL_CART_ITEMS", 0)

        GatewayComponentHolder.gatewayComponent.cartManager.notifyQuantityChanged(itemsCount)
    }
}
