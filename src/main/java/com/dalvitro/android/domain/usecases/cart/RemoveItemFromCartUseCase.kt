/*
 * Removes a cart line by SKU through CartRepository.removeItemFromCart.
 */
package com.dalvitro.android.domain.usecases.cart

import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.cart.CartRepository

class RemoveItemFromCartUseCase(val cartRepository: CartRepository) {

    /**
     * Declares NullLocaleException for Java callers; any such exception comes from the repository
     * call.
     */
    @Throws(NullLocaleException::class)
    suspend operator fun invoke(
        sku: String
    ) = cartRepository.removeItemFromCart(sku)
}
