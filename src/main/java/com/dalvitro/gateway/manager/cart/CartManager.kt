/*
 * Contract for a cart store. It exposes the current cart both as a nullable snapshot and as
 * LiveData, loads and updates the cart, and edits items, vouchers and gift cards. Listeners
 * register to hear about quantity and cart changes.
 */
package com.dalvitro.gateway.manager.cart

import androidx.lifecycle.LiveData
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.entity.voucher.Voucher

interface CartManager {
    val cartCollections: CartCollections

    fun addListener(listener: CartListener)

    fun removeListener(listener: CartListener)

    val cartResponse: CartResponse?

    val cartLiveData: LiveData<CartResponse>

    /**
     * Non-suspending refresh; failures go to onError when one is given.
     */
    fun refreshCart(onError: ((Exception) -> Unit)? = null)

    suspend fun loadCart()

    /**
     * successCallback defaults to a no-op, so callers may omit it.
     */
    suspend fun updateCart(cartResponse: CartResponse?, successCallback: () -> Unit = {})

    fun applyVoucher(voucherCode: String, screen: String)

    val voucher: Voucher?

    fun applyGiftCards(giftCardsInfo: GiftCardsInfo)

    fun addItem(targetSku: String, requestedQuantity: Int, isSaved: Boolean, isBundle: Boolean, callback: () -> Unit)

    fun updateItem(sku: String, quantity: Int, assemblyServiceAdded: Boolean, electronicsDisposalAdded: Boolean)

    fun clear()

    fun registerListener(listener: CartListener)

    fun clearAppliedVouchers()

    suspend fun clearAppliedVouchersSuspend()

    /**
     * Tells every listener the cart's new item count.
     */
    fun notifyQuantityChanged(quantity: Int)

    fun removeItemFromCart(sku: String)
}
