/*
 * Loads the cart by delegating to CartRepository.getCart with no arguments.
 */
package com.dalvitro.android.domain.usecases.cart

import com.dalvitro.android.domain.repository.cart.CartRepository

class GetCartUseCase(val cartRepository: CartRepository) {

    suspend operator fun invoke() = cartRepository.getCart()
}
