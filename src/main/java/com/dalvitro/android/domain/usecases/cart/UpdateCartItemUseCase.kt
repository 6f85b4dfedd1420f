/*
 * Changes an existing cart line by forwarding the SKU, new quantity and both service flags to
 * CartRepository.updateCartItem.
 */
package com.dalvitro.android.domain.usecases.cart

import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.cart.CartRepository

class UpdateCartItemUseCase(val cartRepository: CartRepository) {

    /**
     * Declares NullLocaleException for Java callers; any such exception comes from the repository
     * call.
     */
    @Throws(NullLocaleException::class)
    suspend operator fun invoke(sku: String, quantity: Int, assemblyServiceAdded: Boolean, electronicsDisposalAdded: Boolean) =
        cartRepository.updateCartItem(sku, quantity, assemblyServiceAdded, electronicsDisposalAdded)
}
