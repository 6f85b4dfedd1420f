/*
 * Adds products to the cart by SKU through the cart repository and returns its Result as is.
 */
package com.dalvitro.android.domain.usecases.articles

import com.dalvitro.android.domain.repository.cart.CartRepository

class ImportProductsToCartUseCase(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(skus: List<String>): Result<Unit> =
        cartRepository.importProductsToCart(skus)
}
