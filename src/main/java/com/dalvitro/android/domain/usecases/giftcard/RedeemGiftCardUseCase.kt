/*
 * Redeems a gift card code against the cart through the cart repository and returns the
 * repository's gift card info Result unchanged.
 */
package com.dalvitro.android.domain.usecases.giftcard

import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.repository.cart.CartRepository

class RedeemGiftCardUseCase(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(
        code: String
    ): Result<GiftCardsInfo> {
        return cartRepository.redeemGiftCard(code)
    }
}
