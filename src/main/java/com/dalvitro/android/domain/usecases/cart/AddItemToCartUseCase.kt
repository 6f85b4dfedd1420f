/*
 * Adds a product to the cart by handing the SKU, quantity and both service flags unchanged to
 * CartRepository.addItemToCart.
 */
package com.dalvitro.android.domain.usecases.cart

import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.cart.CartRepository

class AddItemToCartUseCase(val cartRepository: CartRepository) {

    /**
     * Declares NullLocaleException for Java callers; any such exception comes from the repository
     * call.
     */
    @Throws(NullLocaleException::class)
    suspend operator fun invoke(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean
    ) =
        cartRepository.addItemToCart(sku, quantity, assemblyServiceAdded, electronicsDisposalAdded)
}
