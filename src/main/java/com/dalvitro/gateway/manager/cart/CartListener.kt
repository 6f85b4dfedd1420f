/*
 * Callback for cart changes; quantity updates default to doing nothing.
 */
package com.dalvitro.gateway.manager.cart

interface CartListener {

    fun onQuantityChanged(quantity: Int) = Unit
    fun onCartChanged()
}
