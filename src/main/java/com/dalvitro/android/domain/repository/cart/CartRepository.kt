/*
 * Declares the cart operations: reading, adding, updating and removing items, each returning the
 * whole CartResponse, plus digital-cart adds, SKU imports and gift cards, which report failure
 * inside a Result instead.
 */
package com.dalvitro.android.domain.repository.cart

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.exceptions.NullLocaleException

interface CartRepository {
    suspend fun getCart(): CartResponse

    /**
     * May throw NullLocaleException, like updateCartItem and removeItemFromCart; the
     * Result-returning methods below declare no such exception.
     */
    @Throws(NullLocaleException::class)
    suspend fun addItemToCart(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean
    ): CartResponse

    @Throws(NullLocaleException::class)
    suspend fun updateCartItem(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean
    ): CartResponse

    @Throws(NullLocaleException::class)
    suspend fun removeItemFromCart(sku: String): CartResponse

    suspend fun addItemToDigitalCart(sku: String, quantity: Int): Result<Unit>
    suspend fun importProductsToCart(skus: List<String>): Result<Unit>

    suspend fun redeemGiftCard(code: String): Result<GiftCardsInfo>

    suspend fun removeGiftCard(id: String): Result<GiftCardsInfo>

}
