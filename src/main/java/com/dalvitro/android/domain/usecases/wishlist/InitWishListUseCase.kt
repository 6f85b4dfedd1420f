/*
 * Seeds the repository's wish list with the given articles; what happens to any earlier content is
 * up to the repository.
 */
package com.dalvitro.android.domain.usecases.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.repository.wishlist.WishListRepository

class InitWishListUseCase(private val wishlistRepository: WishListRepository) {

    suspend operator fun invoke(articles: List<Article>) {
        wishlistRepository.initWishList(articles)
    }
}
