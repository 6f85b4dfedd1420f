/*
 * Queries the visitor configuration through the Apollo client, with the call passed through the
 * authentication service's executeRequest, and keeps just the cross-device hash.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.config

import com.dalvitro.android.data.network.api.contract.ConfigApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import queries.GetVisitorConfigQuery

class ConfigApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : ConfigApi {

    /**
     * The locale is read before the query is built, through requireLocale and then toLocaleCode. A
     * null at any step (data, visitorConfiguration or crossDeviceHash) returns an empty string
     * instead of failing.
     */
    override suspend fun fetchCrossDeviceHash(): String =
        authService.executeRequest(
            apolloClientHolder.client.query(
                GetVisitorConfigQuery(locale = localeRepository.requireLocale().toLocaleCode())
            )
        ).data?.visitorConfiguration?.crossDeviceHash ?: ""

}
