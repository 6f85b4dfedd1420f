/*
 * Wishlist calls over suspend functions: the single-SKU and fetch calls return article lists,
 * while the bulk add returns only a Result.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.article.Article

interface WishlistApi {
    suspend fun fetchWishList(): List<Article>

    suspend fun addArticleToWishlist(sku: String): List<Article>

    suspend fun removeArticleFromWishList(sku: String): List<Article>

    suspend fun addArticlesToWishlist(skus: List<String>): Result<Unit>
}
