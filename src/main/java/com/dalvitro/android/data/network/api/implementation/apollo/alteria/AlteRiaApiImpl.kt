/*
 * Implements the AlteRia API contract over a shared Apollo client: each method builds a query or
 * mutation, runs it through the authentication service's executeRequest and reads the field it
 * needs from the response data. The client and locale are read at call time rather than held by
 * the class. Some methods wrap their work in suspendRunCatching and return a Result, while
 * getAlteRiaStatus and optInToAlteRia return a nullable value directly.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.alteria

import com.dalvitro.android.data.network.api.contract.AlteRiaApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.result.suspendRunCatching
import queries.GetUserBirthdateAndSubscriptionsQuery
import queries.GetUserAlteRiaQuery
import queries.OptInToAlteRiaMutation
import queries.OptOutToAlteRiaMutation
import queries.UpdateAlteRiaBirthdateMutation
import type.NewsletterSubscriptionInput
import type.SubscriptionStatus

class AlteRiaApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : AlteRiaApi {

    override suspend fun getAlteRiaStatus(): GetUserAlteRiaQuery.AlteRia? {
        return authService.executeRequest(apolloClientHolder.client.query(GetUserAlteRiaQuery())).data?.user?.alteRia
    }

    /**
     * A missing user makes requireNotNull throw, which suspendRunCatching turns into a failed
     * Result instead of a null value.
     */
    override suspend fun getUserBirthdayAndSubscriptions(): Result<GetUserBirthdateAndSubscriptionsQuery.User> =
        suspendRunCatching {
            requireNotNull(
                authService.executeRequest(
                    apolloClientHolder.client.query(
                        GetUserBirthdateAndSubscriptionsQuery(
                            localeRepository.requireLocale().toLocaleCode()
                        )
                    )
                ).data?.user
            )
        }

    /**
     * Not wrapped in suspendRunCatching, so errors from executeRequest reach the caller, and a
     * missing data field yields null.
     */
    override suspend fun optInToAlteRia(): String? =
        authService.executeRequest(apolloClientHolder.client.mutate(OptInToAlteRiaMutation())).data?.optInToAlteRia

    override suspend fun optOutToAlteRia(): Result<Unit> = suspendRunCatching {
        authService.executeRequest(apolloClientHolder.client.mutate(OptOutToAlteRiaMutation()))
        // The response is discarded; the trailing Unit gives the block the Unit type that
        // Result<Unit> needs.
        Unit
    }

    /**
     * The subscription input is built on every call, even when subscribeToHcNewsletter is false;
     * only needSubscribe carries the caller's choice.
     */
    override suspend fun submitBirthday(date: String?, subscribeToHcNewsletter: Boolean): Result<Unit> =
        suspendRunCatching {
            authService.executeRequest(
                apolloClientHolder.client.mutate(
                    UpdateAlteRiaBirthdateMutation(
                        birthdate = date ?: "",
                        subscription = NewsletterSubscriptionInput(
                            channel = HC_NEWSLETTER_CHANNEL,
                            source = "alteRiaNewsletter",
                            status = SubscriptionStatus.SUBSCRIBED
                        ),
                        needSubscribe = subscribeToHcNewsletter,
                        locale = localeRepository.requireLocale().toLocaleCode()
                    )
                )
            )
            Unit
        }

    companion object {
        const val HC_NEWSLETTER_CHANNEL = "email"
    }
}
