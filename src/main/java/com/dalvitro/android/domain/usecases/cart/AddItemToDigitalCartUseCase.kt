/*
 * Adds a product to the digital cart by forwarding the SKU and quantity to CartRepository.
 */
package com.dalvitro.android.domain.usecases.cart

import com.dalvitro.android.domain.repository.cart.CartRepository

class AddItemToDigitalCartUseCase(private val cartRepository: CartRepository) {

    suspend fun execute(sku: String, quantity: Int) =
        cartRepository.addItemToDigitalCart(sku, quantity)
}
