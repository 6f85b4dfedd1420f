/*
 * Sends the app's cart and gift-card operations to a GraphQL server through an Apollo client and
 * turns the responses into domain objects with mapToDomain. Each operation builds one query or
 * mutation, most of them filled with the user's zip code, a locale from LocaleRepository and the
 * default image format. The built call is then passed to authService.executeRequest rather than
 * run directly. Cart-item operations return CartResponse and let errors propagate, while the
 * digital-cart, import and gift-card operations return Result. No state is kept between calls:
 * every call reads the locale and zip code again.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.cart

import com.dalvitro.android.data.network.api.contract.CartApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.asInput
import com.dalvitro.android.data.network.api.implementation.apollo.dataLocale
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import com.dalvitro.android.util.result.suspendRunCatching
import java.util.concurrent.CancellationException
import queries.AddToCartBatchMutation
import queries.AddToCartMutation
import queries.AddToDigitalCartMutation
import queries.GetCartQuery
import queries.RedeemGiftCardMutation
import queries.RemoveFromCartMutation
import queries.RemoveGiftCardMutation
import queries.UpdateCartItemMutation
import type.AddToCartItem

/**
 * Apollo-backed [CartApi] implementation.
 *
 * `addItemToCart` / `updateCartItem` / `removeItemFromCart` throw [NullLocaleException]
 * when no locale is set; the remaining operations report failures through [Result].
 */
class CartApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository,
    private val zipCodeRepository: ZipCodeRepository,
) : CartApi {

    /**
     * Adds one SKU with its service options and returns the updated cart from mapToDomain; network
     * and mapping errors are not caught here.
     */
    override suspend fun addItemToCart(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean,
    ): CartResponse {
        // The locale is resolved first, so a missing locale throws before the zip code is read or
        // any request is built.
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        // All mutation arguments, including the zip code lookup, are evaluated here, and the built
        // call is then handed to authService.executeRequest.
        val response = apolloClientHolder.client.mutate(
            AddToCartMutation(
                sku = sku,
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                quantity = quantity,
                assemblyServiceAdded = assemblyServiceAdded,
                electronicsDisposalAdded = electronicsDisposalAdded,
                imagesFormat = DefaultImageFormats.defaultFormat,
                locale = locale.toLocaleCode(),
            )
        ).let { authService.executeRequest(it) }
        return response.mapToDomain()
    }

    /**
     * Unlike the other operations, this one sends only sku and quantity, with no zip code, locale
     * or image format.
     */
    override suspend fun addItemToDigitalCart(
        sku: String,
        quantity: Int,
    ): Result<Unit> = try {
        val mutation = AddToDigitalCartMutation(
            sku = sku,
            quantity = quantity,
        )
        val response = apolloClientHolder.client.mutate(mutation)
            .let { authService.executeRequest(it) }

        // Success only when the result object is present and carries no error.
        val addToDigitalCart = response.data?.addToDigitalCart
        if (addToDigitalCart != null && addToDigitalCart.error == null) {
            Result.success(Unit)
        } else {
            // A new CartOperationException is used, so the server's error payload is not passed on
            // to the caller.
            Result.failure(CartOperationException())
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation keeps propagating. On the JVM, the coroutines
        // CancellationException is this class, so without this branch the generic catch below
        // would turn a cancelled call into a failed Result.
        throw e
    } catch (e: Exception) {
        // Any other exception, whether it comes from the request or from reading the response,
        // becomes a failed Result instead of escaping.
        Result.failure(e)
    }

    override suspend fun getCart(): CartResponse {
        // The query takes whatever dataLocale() yields directly, without the toLocaleCode
        // conversion that the mutations apply.
        val locale = localeRepository.dataLocale()

        val response = apolloClientHolder.client.query(
            GetCartQuery(
                locale = locale,
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                imagesFormat = DefaultImageFormats.defaultFormat,
            )
        ).let { authService.executeRequest(it) }
        return response.mapToDomain()
    }

    /**
     * Each SKU becomes one batch item with quantity 1 that is not priced by square meter. For
     * example, ["A", "B"] is sent as two items of quantity 1 in a single mutation.
     */
    override suspend fun importProductsToCart(
        skus: List<String>,
    ): Result<Unit> = suspendRunCatching {
        val response = apolloClientHolder.client.mutate(
            AddToCartBatchMutation(
                items = skus.map { AddToCartItem(sku = it, quantity = 1, isPricedBySquareMeter = false.wrapValue()) },
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                imagesFormat = DefaultImageFormats.defaultFormat,
                locale = localeRepository.requireLocale().toLocaleCode(),
            )
        ).let { authService.executeRequest(it) }

        response.data
    }

    /**
     * Redeems a gift-card code and maps the response to GiftCardsInfo. It uses requireLocale()
     * instead of an explicit null check, and the whole block runs inside suspendRunCatching, whose
     * Result is what the caller receives.
     */
    override suspend fun redeemGiftCard(
        code: String,
    ): Result<GiftCardsInfo> = suspendRunCatching {
        (
            apolloClientHolder.client.mutate(
                RedeemGiftCardMutation(
                    code = code,
                    zipCode = zipCodeRepository.getUserZipCode().asInput(),
                    locale = localeRepository.requireLocale().toLocaleCode(),
                    imagesFormat = DefaultImageFormats.defaultFormat,
                )
            ).let { authService.executeRequest(it) }
        ).mapToDomain()
    }

    /**
     * Follows the same steps as redeemGiftCard, but it identifies the card by id instead of by
     * code and sends the same zip code, locale and image format.
     */
    override suspend fun removeGiftCard(
        id: String,
    ): Result<GiftCardsInfo> = suspendRunCatching {
        (
            apolloClientHolder.client.mutate(
                RemoveGiftCardMutation(
                    id = id,
                    zipCode = zipCodeRepository.getUserZipCode().asInput(),
                    locale = localeRepository.requireLocale().toLocaleCode(),
                    imagesFormat = DefaultImageFormats.defaultFormat,
                )
            ).let { authService.executeRequest(it) }
        ).mapToDomain()
    }

    /**
     * Follows the same flow as addItemToCart with only the SKU to remove; a null locale throws
     * NullLocaleException before any request is built.
     */
    override suspend fun removeItemFromCart(
        sku: String,
    ): CartResponse {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        val response = apolloClientHolder.client.mutate(
            RemoveFromCartMutation(
                sku = sku,
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                imagesFormat = DefaultImageFormats.defaultFormat,
                locale = locale.toLocaleCode(),
            )
        ).let { authService.executeRequest(it) }
        return response.mapToDomain()
    }

    /**
     * Takes the same arguments as addItemToCart but sends them through UpdateCartItemMutation, and
     * it maps the response to CartResponse in the same way.
     */
    override suspend fun updateCartItem(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean,
    ): CartResponse {
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        val response = apolloClientHolder.client.mutate(
            UpdateCartItemMutation(
                sku = sku,
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                quantity = quantity,
                assemblyServiceAdded = assemblyServiceAdded,
                electronicsDisposalAdded = electronicsDisposalAdded,
                imagesFormat = DefaultImageFormats.defaultFormat,
                locale = locale.toLocaleCode(),
            )
        ).let { authService.executeRequest(it) }
        return response.mapToDomain()
    }
}
