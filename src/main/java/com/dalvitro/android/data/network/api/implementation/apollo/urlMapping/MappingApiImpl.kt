/*
 * Resolves a URL to a domain navigation target. It builds a GraphQL query, runs it through the
 * authentication service, and maps the response with the Response extension in MappingApiMappings.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.urlMapping

import com.dalvitro.android.data.network.api.contract.MappingApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import queries.UrlMappingTargetQuery

class MappingApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService
) : MappingApi {

    override suspend fun getUrlMappingTarget(url: String): UrlMappingTarget {
        val query = UrlMappingTargetQuery(url)
        // The client is read from the holder on every call rather than being cached in this class.
        val apolloCall = apolloClientHolder.client.query(query)
        val response = authService.executeRequest(apolloCall)
        return response.mapToDomain()
    }

}
