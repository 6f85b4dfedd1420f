/*
 * Serves as the data-layer cart repository by passing every call straight to CartApi and returning
 * its result unchanged. It holds no state or cache, so calls may come in any order. Reading and
 * editing the regular cart (get, add, update, remove) yields a CartResponse. Digital-cart adds,
 * bulk SKU imports and gift-card redeem or removal yield a Result from the API.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.CartApi
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.cart.CartRepository

class CartRepositoryImpl(private val cartApi: CartApi) : CartRepository {

    override suspend fun getCart(): CartResponse {
        return cartApi.getCart()
    }

    @Throws(NullLocaleException::class)
    override suspend fun updateCartItem(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean
    ): CartResponse {
        return cartApi.updateCartItem(sku, quantity, assemblyServiceAdded, electronicsDisposalAdded)
    }

    @Throws(NullLocaleException::class)
    override suspend fun removeItemFromCart(sku: String): CartResponse {
        return cartApi.removeItemFromCart(sku)
    }

    @Throws(NullLocaleException::class)
    override suspend fun addItemToCart(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean
    ): CartResponse {
        return cartApi.addItemToCart(sku, quantity, assemblyServiceAdded, electronicsDisposalAdded)
    }

    /**
     * The Result comes straight from CartApi and is neither unwrapped nor checked here.
     */
    override suspend fun addItemToDigitalCart(sku: String, quantity: Int): Result<Unit> {
        return cartApi.addItemToDigitalCart(sku, quantity)
    }

    override suspend fun importProductsToCart(skus: List<String>): Result<Unit> {
        return cartApi.importProductsToCart(skus)
    }

    override suspend fun redeemGiftCard(code: String): Result<GiftCardsInfo> {
        return cartApi.redeemGiftCard(code)
    }

    override suspend fun removeGiftCard(id: String): Result<GiftCardsInfo> {
        return cartApi.removeGiftCard(id)
    }
}
