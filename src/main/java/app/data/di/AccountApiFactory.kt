/*
 * Builds the account-side GraphQL API objects for authentication, coupons, AlteRia and accounts,
 * and gives each implementation the same three collaborators: a client holder, an authentication
 * service and a locale repository. The factory keeps no fields, so its methods can be called in
 * any order and as often as needed. Each call constructs a fresh implementation object. Whether
 * those objects share one client holder, service and repository is left to the caller.
 */
package app.data.di

import com.dalvitro.android.data.network.api.contract.AccountsApi
import com.dalvitro.android.data.network.api.contract.CouponsApi
import com.dalvitro.android.data.network.api.contract.AlteRiaApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.account.AccountsApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.authentication.AuthenticationApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.coupon.CouponsApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.alteria.AlteRiaApiImpl
import com.dalvitro.android.domain.repository.locale.LocaleRepository

/**
 * Factory class for creation of Apollo GraphQL API implementations.
 */
class AccountApiFactory {
    /**
     * The authentication service is passed in next to the client holder, so that service must
     * already exist before the authentication API can be created from it.
     */
    fun createAuthenticationApi(
        apolloClientHolder: ApolloClientHolder,
        localeRepository: LocaleRepository,
        authService: ApolloAuthenticationService
    ): AuthenticationApi {
        return AuthenticationApiImpl(
            apolloClientHolder = apolloClientHolder,
            localeRepository = localeRepository,
            authService = authService,
        )
    }

    fun createCouponsApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): CouponsApi {
        return CouponsApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    fun createAlteRiaApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): AlteRiaApi {
        return AlteRiaApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }

    /**
     * The arguments are passed by name, so the order written here does not matter. If a
     * constructor parameter is renamed, compilation fails instead of values being silently
     * swapped.
     */
    fun createAccountsApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): AccountsApi {
        return AccountsApiImpl(
            apolloClientHolder = apolloClientHolder,
            localeRepository = localeRepository,
            authService = authService
        )
    }
}
