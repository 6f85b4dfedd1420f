/*
 * Implements the wishlist network contract over Apollo GraphQL. Each method builds a generated
 * query or mutation, hands it to the client from apolloClientHolder, runs the call through
 * authService.executeRequest, and then maps the returned data. The add, remove and fetch calls
 * send the locale from localeRepository and the default image format. Adding several articles
 * sends only the skus and returns no articles.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.wishlist

import com.dalvitro.android.data.network.api.contract.WishlistApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.result.suspendRunCatching
import queries.AddArticlesToWishlistMutation
import queries.AddToWishlistMutation
import queries.RemoveFromWishlistMutation
import queries.WishlistQuery

/**
 * The client is read from the holder on every call rather than stored, so each request uses
 * whatever client the holder has at that moment.
 */
internal class WishlistApiImpl(
		private val apolloClientHolder: ApolloClientHolder,
		private val authService: ApolloAuthenticationService,
		private val localeRepository: LocaleRepository
) : WishlistApi {

	/**
	 * Returns the articles mapped from the mutation's response; exceptions from the locale lookup,
	 * the request or the mapping are not caught here.
	 */
	override suspend fun addArticleToWishlist(sku: String): List<Article> {
		return AddToWishlistMutation(
				sku = sku,
				imagesFormat = DefaultImageFormats.defaultFormat,
				locale = localeRepository.requireLocale().toLocaleCode()
		)
				.let { apolloClientHolder.client.mutate(it) }
				.let { authService.executeRequest(it) }
				.mapToDomain()
	}

	override suspend fun removeArticleFromWishList(sku: String): List<Article> {
		return RemoveFromWishlistMutation(
				sku = sku,
				imagesFormat = DefaultImageFormats.defaultFormat,
				locale = localeRepository.requireLocale().toLocaleCode()
		)
				.let { apolloClientHolder.client.mutate(it) }
				.let { authService.executeRequest(it) }
				.mapToDomain()
	}

	override suspend fun fetchWishList(): List<Article> {
		return WishlistQuery(
				locale = localeRepository.requireLocale().toLocaleCode(),
				imagesFormat = DefaultImageFormats.defaultFormat
		)
				.let { apolloClientHolder.client.query(it) }
				.let { authService.executeRequest(it) }
				.mapToDomain()
	}

	/**
	 * Unlike the other methods, failures come back inside Result via suspendRunCatching instead of
	 * being thrown, and .let {} discards the response so that success carries Unit.
	 */
	override suspend fun addArticlesToWishlist(skus: List<String>): Result<Unit> {
		return suspendRunCatching {
			return@suspendRunCatching AddArticlesToWishlistMutation(skus)
					.let { apolloClientHolder.client.mutate(it) }
					.let { authService.executeRequest(it) }
					.let {}
		}
	}
}
