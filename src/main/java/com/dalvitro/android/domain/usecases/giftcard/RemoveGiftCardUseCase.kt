/*
 * Removes the gift card with the given id from the cart through the cart repository and returns
 * the repository's gift card info Result unchanged.
 */
package com.dalvitro.android.domain.usecases.giftcard

import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.repository.cart.CartRepository

class RemoveGiftCardUseCase(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(
        id: String
    ): Result<GiftCardsInfo> {
        return cartRepository.removeGiftCard(id)
    }
}
