package com.dalvitro.android.domain.usecases.saveForLater

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository

class MoveSavedItemToCartUseCase(private val saveForLaterRepository: SaveForLaterRepository) {
    /**
     * A null sku is forwarded unchecked. Handling it, and any NullLocaleException, is left to
     * moveToCart.
     */
    @Throws(NullLocaleException::class)
    suspend fun saveItem(sku: String?): CartResponse = saveForLaterRepository.moveToCart(sku)
}
