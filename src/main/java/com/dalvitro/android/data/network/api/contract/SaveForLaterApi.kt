/*
 * Defines the save-for-later operations. Each is keyed by SKU except getSavedItems, and each
 * declares NullLocaleException. Reading and removing return an article list, while saving and
 * moving to the cart return the updated cart.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException

interface SaveForLaterApi {
    @Throws(NullLocaleException::class)
    suspend fun getSavedItems(): List<Article>

    @Throws(NullLocaleException::class)
    suspend fun saveForLater(sku: String): CartResponse

    @Throws(NullLocaleException::class)
    suspend fun removeSavedItem(sku: String): List<Article>

    @Throws(NullLocaleException::class)
    suspend fun moveSavedItemToCart(sku: String): CartResponse
}
