/*
 * Builds the content-page and friend-referral GraphQL API objects from a client holder and an
 * authentication service. Friend referral also gets a locale repository. The class keeps no state.
 */
package app.data.di

import com.dalvitro.android.data.network.api.contract.ContentPageApi
import com.dalvitro.android.data.network.api.contract.FriendReferralApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.contentPage.ContentPageApiImpl
import com.dalvitro.android.data.network.api.implementation.apollo.friendReferral.FriendReferralApiImpl
import com.dalvitro.android.domain.repository.locale.LocaleRepository

class ContentApiFactory {
    fun createContentPageApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService
    ): ContentPageApi {
        // Unlike the other methods, this call passes its arguments by position. It therefore
        // relies on ContentPageApiImpl declaring the client holder first and the service second.
        return ContentPageApiImpl(apolloClientHolder, authService)
    }

    fun createFriendReferralApi(
        apolloClientHolder: ApolloClientHolder,
        authService: ApolloAuthenticationService,
        localeRepository: LocaleRepository
    ): FriendReferralApi {
        return FriendReferralApiImpl(
            apolloClientHolder = apolloClientHolder,
            authService = authService,
            localeRepository = localeRepository
        )
    }
}
