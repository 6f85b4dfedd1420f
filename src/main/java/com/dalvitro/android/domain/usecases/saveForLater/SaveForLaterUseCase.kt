package com.dalvitro.android.domain.usecases.saveForLater

import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository

class SaveForLaterUseCase(private val saveForLaterRepository: SaveForLaterRepository) {
    /**
     * Returns a CartResponse from add, not the saved list. The sku is passed through unchecked.
     */
    @Throws(NullLocaleException::class)
    suspend fun saveItem(sku: String): CartResponse = saveForLaterRepository.add(sku)
}
