/*
 * Defines the wishlist. It loads, fetches, adds and removes articles, and resolves the wishlist
 * state of a single article. It reads its contents either as a list or as a Flow of lists, and
 * keeps a set of OnWishlistChangeListener instances that can be registered with or without an
 * immediate notification.
 */
package com.dalvitro.android.domain.repository.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import kotlinx.coroutines.flow.Flow

interface WishListRepository {

    suspend fun initWishList(articles: List<Article>)

    suspend fun fetchWishList(): Result<List<Article>>

    /**
     * source should be one of the ProductActionSources strings; this call neither suspends nor
     * returns a result.
     */
    fun changeWishlistState(
        article: ArticleCommonProperties,
        @ProductActionSource source: String
    )

    fun resolveArticleWishlistState(article: ArticleCommonProperties): ArticleWishlistState

    /**
     * This gives a List on each read, while articlesFlow delivers lists as a stream.
     */
    val articles: List<Article>

    val articlesFlow: Flow<List<Article>>

    fun refreshArticles()

    fun clearLocally()

    fun registerListenerWithoutNotifying(wishlistChangeListener: OnWishlistChangeListener)

    fun registerListenerAndNotify(listener: OnWishlistChangeListener)

    fun unregisterListener(wishlistChangeListener: OnWishlistChangeListener)

    suspend fun removeArticleFromWishList(article: ArticleCommonProperties): Result<List<Article>>

    suspend fun addArticlesToWishlist(articlesSku: List<String>): Result<Unit>
}
