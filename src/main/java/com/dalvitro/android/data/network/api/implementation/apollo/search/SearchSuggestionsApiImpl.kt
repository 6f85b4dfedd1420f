/*
 * Fetches search suggestions for a typed prefix. It builds an AutoSuggestionQuery from the prefix,
 * the current locale and the backend settings in ThirdPartyBackendConfig. The query runs through
 * the Apollo client via the authentication service, and the response is mapped to
 * SearchResultItems.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.data.network.api.contract.SearchSuggestionsApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.search.SearchResultItem
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import queries.AutoSuggestionQuery

class SearchSuggestionsApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : SearchSuggestionsApi {

    override suspend fun fetchSearchSuggestions(query: String, backendConfig: ThirdPartyBackendConfig): List<SearchResultItem> {
        // The backend choice and the third-party ids come from the config. The session id is sent
        // as text, or as null when it is absent.
        val gqlQuery = AutoSuggestionQuery(
            prefix = query,
            locale = localeRepository.requireLocale().toLocaleCode(),
            backend = backendConfig.searchProvider.toDataModel(),
            thirdPartyClientId = backendConfig.thirdPartyClientId.wrapValue(),
            thirdPartySessionId = backendConfig.thirdPartySessionId?.toString().wrapValue()
        )
        val execution = apolloClientHolder.client.query(gqlQuery)
        // As with the full search, the authentication service executes the query, and the Response
        // it returns is what gets mapped.
        val fetchPolicyExecution = authService.executeRequest(execution)
        return fetchPolicyExecution.mapToDomain()
    }
}
