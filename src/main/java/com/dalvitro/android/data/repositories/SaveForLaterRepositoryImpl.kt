/*
 * Exposes the save-for-later operations as one-line delegations to SaveForLaterApi, with no state
 * or mapping in between. Adding and moving an item return the cart, while removing one returns the
 * saved-items list from the API.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.SaveForLaterApi
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository

class SaveForLaterRepositoryImpl(private val saveForLaterApi: SaveForLaterApi) :
    SaveForLaterRepository {

    /**
     * The annotation affects only the Java signature; any NullLocaleException can only come from
     * the API call.
     */
    @Throws(NullLocaleException::class)
    override suspend fun add(sku: String): CartResponse = saveForLaterApi.saveForLater(sku)

    @Throws(NullLocaleException::class)
    override suspend fun get(): List<Article> = saveForLaterApi.getSavedItems()

    @Throws(NullLocaleException::class)
    override suspend fun moveToCart(sku: String): CartResponse = saveForLaterApi.moveSavedItemToCart(sku)

    @Throws(NullLocaleException::class)
    override suspend fun remove(sku: String): List<Article> = saveForLaterApi.removeSavedItem(sku)
}
