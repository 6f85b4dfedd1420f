/*
 * Fetches search suggestions by passing the query and backend config from SearchSuggestionsParams
 * to SearchSuggestionsApi.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.SearchSuggestionsApi
import com.dalvitro.android.domain.entity.search.SearchResultItem
import com.dalvitro.android.domain.repository.search.SearchSuggestionsParams
import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository

class SearchSuggestionsRepositoryImpl(
    private val searchSuggestionsApi: SearchSuggestionsApi
) : SearchSuggestionsRepository {

    override suspend fun fetchSearchSuggestions(
        params: SearchSuggestionsParams
    ): List<SearchResultItem> {
        // The API result is returned as is, with no filtering or mapping.
        return searchSuggestionsApi.fetchSearchSuggestions(
            params.query,
            params.backendConfig
        )
    }
}
