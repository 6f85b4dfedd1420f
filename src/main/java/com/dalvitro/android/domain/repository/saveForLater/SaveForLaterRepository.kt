/*
 * Declares suspend save-for-later operations keyed by SKU. Each one declares NullLocaleException
 * for Java callers through @Throws. The add and move-to-cart calls return a CartResponse, while
 * get and remove return an Article list.
 */
package com.dalvitro.android.domain.repository.saveForLater

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException

interface SaveForLaterRepository {

    @Throws(NullLocaleException::class)
    suspend fun get(): List<Article>
    @Throws(NullLocaleException::class)
    suspend fun add(sku: String): CartResponse
    @Throws(NullLocaleException::class)
    suspend fun remove(sku: String): List<Article>
    @Throws(NullLocaleException::class)
    suspend fun moveToCart(sku: String): CartResponse
}
