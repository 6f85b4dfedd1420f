/*
 * Fetches the list of available domains over GraphQL: each call builds an AvailableDomainsQuery,
 * runs it through the authentication service's executeRequest, and maps the response to AppLocale
 * values. Both public methods take this same path and return the same kind of list.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.domain

import com.dalvitro.android.data.network.api.contract.DomainApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import queries.AvailableDomainsQuery
import locale.AppLocale

class DomainApiImpl(
        private val apolloClientHolder: ApolloClientHolder,
        private val authService: ApolloAuthenticationService
) : DomainApi {

    override suspend fun getAvailableDomains(): List<AppLocale> {
        return authService
                .executeRequest(apolloClientHolder.client.query(AvailableDomainsQuery()))
                .mapToDomain()
    }

    override suspend fun getAvailableDomainsSuspend(): List<AppLocale> {
        return authService
                .executeRequest(apolloClientHolder.client.query(AvailableDomainsQuery()))
                .mapToDomain()
    }
}
