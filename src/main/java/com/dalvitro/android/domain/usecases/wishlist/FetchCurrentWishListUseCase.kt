/*
 * Returns the repository's articles Flow directly, without suspending or fetching, so collectors
 * see the wish list as the repository holds it.
 */
package com.dalvitro.android.domain.usecases.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import kotlinx.coroutines.flow.Flow

class FetchCurrentWishListUseCase(private val wishlistRepository: WishListRepository) {

    operator fun invoke(): Flow<List<Article>> {
        return wishlistRepository.articlesFlow
    }
}
