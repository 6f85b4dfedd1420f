/*
 * Wraps the saved-for-later GraphQL operations: reading the saved list, saving an article, moving
 * a saved article into the cart and removing one. Each method first reads the current locale and
 * throws NullLocaleException when there is none. The save and move mutations also send the user's
 * zip code, converted with asInput. Every request runs through the authentication service. Results
 * are mapped either to a CartResponse by the cart mapper or to Article lists by the common
 * baseArticle mapper.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.saveForLater

import com.dalvitro.android.data.network.api.contract.SaveForLaterApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.asInput
import com.dalvitro.android.data.network.api.implementation.apollo.cart.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.apollo.toLocaleCode
import queries.GetSaveForLaterQuery
import queries.MoveSavedItemToCartMutation
import queries.RemoveArticleForLaterMutation
import queries.SaveArticleForLaterMutation

class SaveForLaterApiImpl(
        private val apolloClientHolder: ApolloClientHolder,
        private val authService: ApolloAuthenticationService,
        private val localeRepository: LocaleRepository,
        private val zipCodeRepository: ZipCodeRepository
) : SaveForLaterApi {

    override suspend fun getSavedItems(): List<Article> {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        val request = GetSaveForLaterQuery(
                locale = locale.toLocaleCode(),
                imagesFormat = DefaultImageFormats.defaultFormat
        )

        // A missing user, saved list or article list at any level of the response gives an empty
        // list instead of an exception.
        return authService
                .executeRequest(apolloClientHolder.client.query(request))
                .data()
                ?.user
                ?.savedForLater
                ?.articles
                ?.map { it.fragments.baseArticle.mapToDomain() }
                ?: arrayListOf()
    }

    override suspend fun saveForLater(sku: String): CartResponse {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        // The zip code is read from the repository on every call and is not kept in this class.
        val zipCode = zipCodeRepository.getUserZipCode().asInput()
        // The steps run as one let chain: build the mutation, wrap it with mutate, execute it
        // through authService, then map the Response, with each step taking the previous result.
        return SaveArticleForLaterMutation(
                sku = sku,
                zipCode = zipCode,
                imagesFormat = DefaultImageFormats.defaultFormat,
                locale = locale.toLocaleCode()
        ).let {
            apolloClientHolder.client.mutate(it)
        }.let {
            authService.executeRequest(it)
        }.let {
            it.mapToDomain()
        } ?: throw NullLocaleException()
    }

    override suspend fun moveSavedItemToCart(sku: String): CartResponse {
        // This follows the same flow as saveForLater, but the locale check is written as an
        // explicit branch.
        val locale = localeRepository.getLocale()
        if (locale != null) {
            val zipCode = zipCodeRepository.getUserZipCode().asInput()
            return MoveSavedItemToCartMutation(
                    sku = sku,
                    zipCode = zipCode,
                    imagesFormat = DefaultImageFormats.defaultFormat,
                    locale = locale.toLocaleCode()
            ).let {
                apolloClientHolder.client.mutate(it)
            }.let {
                authService.executeRequest(it)
            }.let {
                it.mapToDomain()
            } ?: throw NullLocaleException()
        } else {
            throw NullLocaleException()
        }
    }

    override suspend fun removeSavedItem(sku: String): List<Article> {
        val locale = localeRepository.getLocale()
        if (locale != null) {
            val mutation = RemoveArticleForLaterMutation(
                    sku = sku,
                    imagesFormat = DefaultImageFormats.defaultFormat,
                    locale = locale.toLocaleCode()
            )

            // The mutation's payload already holds the remaining saved articles, so callers get
            // the updated list without a second query; a missing payload raises the same
            // NullLocaleException as a missing locale.
            return authService
                    .executeRequest(apolloClientHolder.client.mutate(mutation))
                    .data()
                    ?.removeArticleFromSavedForLater
                    ?.articles
                    ?.map { it.fragments.baseArticle.mapToDomain() }
                    ?: throw NullLocaleException()
        } else {
            throw NullLocaleException()
        }
    }
}
