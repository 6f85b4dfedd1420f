/*
 * Fetches search suggestions for a query, using the given third-party backend config.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.search.SearchResultItem

interface SearchSuggestionsApi {
    suspend fun fetchSearchSuggestions(
        query: String,
        backendConfig: ThirdPartyBackendConfig,
    ): List<SearchResultItem>
}
