/*
 * Loads the data behind the friend-referral invitation and registration pages. Each method first
 * reads the current locale from LocaleRepository through requireLocale. It passes that locale's
 * code into a GraphQL query, sends the query through the authentication service, and maps the
 * response to a domain entity. The whole chain, including the locale lookup, runs inside
 * suspendRunCatching, and its Result is what the caller receives.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.friendReferral

import com.dalvitro.android.data.network.api.contract.FriendReferralApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralInvitation
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.result.suspendRunCatching
import queries.ReferralInvitationPageQuery
import queries.ReferralRegistrationPageQuery

class FriendReferralApiImpl(
        private val apolloClientHolder: ApolloClientHolder,
        private val authService: ApolloAuthenticationService,
        private val localeRepository: LocaleRepository
) : FriendReferralApi {

    override suspend fun configureFriendReferralInvitation(): Result<FriendReferralInvitation> {
        return suspendRunCatching {
            // The locale must be resolved before the query is built, because the query is
            // constructed with its code; keeping the lookup inside the suspendRunCatching block
            // means it shares the same Result as the request.
            val domain = localeRepository.requireLocale()
            authService.executeRequest(apolloClientHolder.client.query(ReferralInvitationPageQuery(
                    domain.toLocaleCode()
            ))).mapToDomain()
        }
    }

    /**
     * referralId is sent unchecked; the server decides whether it is valid, and the answer arrives
     * as isValidReferralId.
     */
    override suspend fun configureFriendReferralRegistration(referralId: String): Result<FriendReferralRegistration> {
        return suspendRunCatching {
            val domain = localeRepository.requireLocale()

            // The arguments are positional: referral id, the fixed page key, then the locale code,
            // in the order the generated query's constructor expects.
            authService.executeRequest(apolloClientHolder.client.query(ReferralRegistrationPageQuery(
                    referralId,
                    REFERRAL_REGISTRATION_PAGE,
                    domain.toLocaleCode()
            ))).mapToDomain()
        }
    }

    private companion object {
        /**
         * A fixed page key, passed as the second argument of ReferralRegistrationPageQuery.
         */
        const val REFERRAL_REGISTRATION_PAGE = "referral_registration_page"
    }

}
