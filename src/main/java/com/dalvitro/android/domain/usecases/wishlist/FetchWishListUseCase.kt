/*
 * Fetches the wish list through the repository and returns its Result, so callers can tell a
 * failed fetch from an empty list.
 */
package com.dalvitro.android.domain.usecases.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.repository.wishlist.WishListRepository

class FetchWishListUseCase(private val wishlistRepository: WishListRepository) {

    suspend operator fun invoke(): Result<List<Article>> {
        return wishlistRepository.fetchWishList()
    }
}
