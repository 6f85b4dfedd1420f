/*
 * Removes an article from the wish list through the repository, accepting any
 * ArticleCommonProperties rather than a full Article, and returns the repository's Result holding
 * a list of articles.
 */
package com.dalvitro.android.domain.usecases.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.android.domain.repository.wishlist.WishListRepository

class RemoveArticleFromWishListUseCase(private val wishlistRepository: WishListRepository) {

    suspend operator fun invoke(article: ArticleCommonProperties): Result<List<Article>> {
        return wishlistRepository.removeArticleFromWishList(article)
    }
}
