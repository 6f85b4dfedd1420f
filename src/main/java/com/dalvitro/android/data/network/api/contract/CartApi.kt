/*
 * Defines the cart operations. Reading, adding, updating and removing items return the full
 * CartResponse. Digital-cart, gift-card and import calls wrap their results in Result. The calls
 * marked @Throws declare NullLocaleException so Java callers see it as a checked exception.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.exceptions.NullLocaleException

interface CartApi {
    suspend fun getCart(): CartResponse

    @Throws(NullLocaleException::class)
    suspend fun addItemToCart(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean,
    ): CartResponse

    /**
     * Uses the same parameters as addItemToCart, including the two service flags, so an update can
     * also change those services.
     */
    @Throws(NullLocaleException::class)
    suspend fun updateCartItem(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean,
    ): CartResponse

    /**
     * Needs only the SKU. Like add and update, it returns the whole updated cart rather than a
     * status.
     */
    @Throws(NullLocaleException::class)
    suspend fun removeItemFromCart(sku: String): CartResponse
    suspend fun addItemToDigitalCart(sku: String, quantity: Int): Result<Unit>
    suspend fun redeemGiftCard(code: String): Result<GiftCardsInfo>
    suspend fun removeGiftCard(id: String): Result<GiftCardsInfo>
    suspend fun importProductsToCart(skus: List<String>): Result<Unit>
}
