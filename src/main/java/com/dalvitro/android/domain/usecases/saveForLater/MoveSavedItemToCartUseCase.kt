package com.dalvitro.android.domain.usecases.saveForLater

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository

class MoveSavedItemToCartUseCase(private val saveForLaterRepository: SaveForLaterRepository) {
    /**
     * The sku is forwarded unchecked. Handling any NullLocaleException is left to the caller of
     * moveToCart.
     */
    @Throws(NullLocaleException::class)
    suspend fun saveItem(sku: String): CartResponse = saveForLaterRepository.moveToCart(sku)
}
