/*
 * Runs a product search against the GraphQL backend and returns the result as a SearchResponse.
 * getSearchResults builds a SearchQuery from the search text, paging, filters, sort and backend
 * settings, plus the current locale. The Apollo client creates the call, the authentication
 * service executes it, and the mapper for SearchQuery.Data turns the response into the domain
 * result.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search

import app.config4.TrackingOwner
import com.dalvitro.android.data.network.api.contract.SearchApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.search.SearchResponse
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.FilterQueryBuilder
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import queries.SearchQuery

class SearchApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : SearchApi {
    override suspend fun getSearchResults(
        searchQuery: String,
        searchFilters: List<Filter>?,
        sortQuery: TextFilter?,
        offset: Int,
        limit: Int,
        searchProvider: TrackingOwner,
        thirdPartyClientId: String?,
        thirdPartySessionId: Int?,
        extraFilterQuery: String?
    ): SearchResponse {
        // Filters, sort and the extra filter string are combined into one URL parameter string.
        // The session id is sent as text, so 42 becomes "42", and a null id stays null before it
        // is wrapped.
        val gqlQuery = SearchQuery(
            query = searchQuery,
            offset = offset,
            limit = limit,
            urlParams = (
                FilterQueryBuilder.buildQueryWithExtra(
                    searchFilters,
                    sortQuery,
                    extraFilterQuery
                )
            ).wrapValue(),
            locale = localeRepository.requireLocale().toLocaleCode(),
            imagesFormat = DefaultImageFormats.defaultFormat,
            backend = searchProvider.toDataModel(),
            thirdPartyClientId = thirdPartyClientId.wrapValue(),
            thirdPartySessionId = thirdPartySessionId?.toString().wrapValue(),
        )
        val execution = apolloClientHolder.client.query(gqlQuery)
        // The query is not run directly: the authentication service executes it, and the Response
        // it returns is what gets mapped.
        val fetchPolicyExecution = authService.executeRequest(execution)
        return fetchPolicyExecution.mapToDomain()
    }
}
