/*
 * Builds the GraphQL API objects for cart, checkout order, save-for-later, voucher and wishlist.
 * Cart, save-for-later and voucher also need a zip code repository. The checkout order API gets no
 * locale repository, and wishlist takes only the three common dependencies. Each method builds a
 * new implementation from its arguments by name, and the factory holds no state between calls.
 */
package app.data.di

import com.dalvitro.android.data.network.api.contract.CartApi
import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi
import com.dalvitro.android.data.network.api.contract.SaveForLaterApi
import com.dalvitro.android.data.network.api.contract.VoucherApi
import com.dalvitro.android.data.network.api.contract.WishlistApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.cart.CartApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.checkout.CheckoutOrderApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.saveForLater.SaveForLaterApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.voucher.VoucherApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.wishlist.WishlistApiImpl
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository

/**
 * Factory class for creation of Apollo GraphQL API implementations.
 */
class CheckoutApiFactory {
    /**
     * Cart, save-for-later and voucher share the same four-parameter signature, so a caller can
     * pass one zip code repository instance to all three.
     */
    fun createCartApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository,
        zipCodeRepository: ZipCodeRepository
    ): CartApi {
        return CartApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository,
            zipCodeRepository = zipCodeRepository
        )
    }

    /**
     * This method takes only the client holder and the authentication service. It is the only API
     * built by this factory without a locale repository.
     */
    fun createCheckoutOrderApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService
    ): CheckoutOrderApi {
        return CheckoutOrderApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService
        )
    }

    fun createSaveForLaterApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository,
        zipCodeRepository: ZipCodeRepository
    ): SaveForLaterApi {
        return SaveForLaterApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository,
            zipCodeRepository = zipCodeRepository
        )
    }

    fun createVoucherApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository,
        zipCodeRepository: ZipCodeRepository
    ): VoucherApi {
        return VoucherApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository,
            zipCodeRepository = zipCodeRepository
        )
    }

    /**
     * Unlike cart, save-for-later and voucher, wishlist is built without a zip code repository.
     */
    fun createWishlistApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): WishlistApi {
        return WishlistApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }
}
