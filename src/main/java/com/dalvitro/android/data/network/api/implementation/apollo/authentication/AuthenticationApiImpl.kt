/*
 * Runs the authentication GraphQL operations, such as anonymous, credential, Google and
 * token-refresh logins, logout, and Google account association. Each method builds a generated
 * query or mutation object and adds the locale code where the operation takes one. It creates the
 * call from the shared client in apolloClientHolder and sends it through authService, so
 * unauthorized errors reach the handler there. Login responses are mapped to AuthData. Operations
 * that return nothing report failure only by throwing.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.authentication

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import queries.AssociateWithThirdPartyProviderMutation
import queries.GetUserAuthProvidersQuery
import queries.LoginAnonymousMutation
import queries.LoginAuthenticatedMutation
import queries.LoginWithThirdPartyProviderMutation
import queries.LogoutAndLoginAnonymouslyMutation
import queries.RefreshTokenMutation
import queries.RemoveThirdPartyProviderAssociationMutation
import type.ExistentAssociation
import type.SocialProvider
import java.util.Locale

@Suppress("TooManyFunctions")
class AuthenticationApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val localeRepository: LocaleRepository,
    private val authService: ApolloAuthenticationService
) : AuthenticationApi {

    /**
     * The response is discarded, so this only fails by throwing from executeRequest.
     */
    override suspend fun associateWithThirdPartyProvider(token: String) {
        authService.executeRequest(
            apolloClientHolder.client.mutate(
                AssociateWithThirdPartyProviderMutation(
                    provider = SocialProvider.GOOGLE,
                    token = token
                )
            )
        )
    }

    override suspend fun getUserAuthProviders(): ProfileType {
        val response =
            authService.executeRequest(apolloClientHolder.client.query(GetUserAuthProvidersQuery()))

        // A missing data or user object is treated as no providers, which leads to
        // ProfileType.Normal(false).
        val authProviders: List<ExistentAssociation?> = response.data?.user?.authenticationProviders ?: emptyList()
        val isGoogleAuthenticationProviderActive: Boolean = authProviders.contains(ExistentAssociation.GOOGLE)
        // Example: [GOOGLE] gives size 1 and first GOOGLE, so the result is
        // OnlyGoogleAssociation(true). [GOOGLE, null] has size 2, so the result is Normal(true).
        val isGoogleOnlyAuthenticationProviderActive: Boolean = authProviders.size == 1 && authProviders.first() == ExistentAssociation.GOOGLE

        // The only-Google case implies the list contains GOOGLE, so OnlyGoogleAssociation is
        // always built with true.
        return if (isGoogleOnlyAuthenticationProviderActive) ProfileType.OnlyGoogleAssociation(isGoogleAuthenticationProviderActive)
        else ProfileType.Normal(isGoogleAuthenticationProviderActive)
    }

    override suspend fun loginAnonymous(oldAccessToken: String?): Result<AuthData> {
        val mutation = LoginAnonymousMutation(
            locale = localeRepository.requireLocale().toLocaleCode(),
            accessToken = oldAccessToken.wrapValue()
        )
        val call = apolloClientHolder.client.mutate(mutation)

        val response = authService.executeRequest(call)

        // The inner return leaves the method before Result.success is built, so a null mapping
        // becomes Result.failure(IllegalStateException()) rather than a thrown exception.
        return Result.success(
            response.mapToDomain() ?: return Result.failure(IllegalStateException())
        )
    }

    /**
     * Sends the raw email and password with the current locale code; a null mapping is turned into
     * a failure the same way as in loginAnonymous.
     */
    override suspend fun loginSigned(email: String, password: String): Result<AuthData> {
        val mutation = LoginAuthenticatedMutation(
            email = email,
            password = password,
            locale = localeRepository.requireLocale().toLocaleCode()
        )
        val call = apolloClientHolder.client.mutate(mutation)

        val response = authService.executeRequest(call)

        return Result.success(
            response.mapToDomain() ?: return Result.failure(IllegalStateException())
        )
    }

    override suspend fun loginWithThirdParty(token: String): Result<AuthData> {
        val mutation = LoginWithThirdPartyProviderMutation(
            provider = SocialProvider.GOOGLE,
            token = token,
            locale = localeRepository.requireLocale().toLocaleCode()
        )
        val call = apolloClientHolder.client.mutate(mutation)
        // The mapped value is returned as-is, without the null-to-failure wrapping used by the
        // other login methods.
        return authService.executeRequest(call).mapToDomain()
    }

    override suspend fun logoutAndLoginAnonymous(newLocale: Locale?): Result<AuthData> {
        // The shared static header value is cleared before anything else, so it stays null even
        // when the method returns a NullLocaleException failure below.
        GraphqlInterceptor.accessTokenHeaderValue = null

        val mutation = LogoutAndLoginAnonymouslyMutation(
            locale = (newLocale ?: localeRepository.getLocale() ?: return Result.failure(NullLocaleException())).toLocaleCode()
        )
        val call = apolloClientHolder.client.mutate(mutation)

        val response = authService.executeRequest(call)

        return Result.success(
            response.mapToDomain() ?: return Result.failure(IllegalStateException())
        )
    }

    /**
     * Only the refresh token is sent; unlike the login mutations, no locale is read.
     */
    override suspend fun refreshToken(token: String): Result<AuthData> {
        val mutation = RefreshTokenMutation(
            refreshToken = token
        )
        val call = apolloClientHolder.client.mutate(mutation)
        val response = authService.executeRequest(call)

        return Result.success(
            response.mapToDomain() ?: return Result.failure(IllegalStateException())
        )
    }

    /**
     * Removes the Google association. As in associateWithThirdPartyProvider, the response is
     * ignored and failure surfaces only as an exception.
     */
    override suspend fun removeThirdPartyProviderAssociation() {
        authService.executeRequest(apolloClientHolder.client.mutate(RemoveThirdPartyProviderAssociationMutation(SocialProvider.GOOGLE)))
    }
}
