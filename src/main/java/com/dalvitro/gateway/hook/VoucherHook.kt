/*
 * Pushes the cart state returned with a voucher operation into CartManager.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import app.util.getSerializableCompat
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.gateway.manager.cart.CartManager
import checkout.BaseVoucherHook

class VoucherHook(private val cartManager: dagger.Lazy<CartManager>) : BaseVoucherHook() {

    override suspend fun execute(bundle: Bundle) {
        // Only the embedded cartResponse is used. CartManager is resolved lazily, so nothing is
        // obtained when the payload is absent.
        bundle.getSerializableCompat("VOUCHER_RESPONSE_KEY", VoucherResponse::class.java)?.let {
            cartManager.get().updateCart(it.cartResponse)
        }
    }
}
