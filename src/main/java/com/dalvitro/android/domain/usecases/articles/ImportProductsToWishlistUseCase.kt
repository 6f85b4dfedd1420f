/*
 * Adds products to the wishlist by SKU, delegating to the wishlist repository and returning its
 * Result unchanged.
 */
package com.dalvitro.android.domain.usecases.articles

import com.dalvitro.android.domain.repository.wishlist.WishListRepository

class ImportProductsToWishlistUseCase(
    private val wishlistRepository: WishListRepository
) {
    suspend operator fun invoke(skus: List<String>): Result<Unit> =
        wishlistRepository.addArticlesToWishlist(skus)
}
