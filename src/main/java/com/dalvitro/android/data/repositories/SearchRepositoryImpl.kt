/*
 * Runs searches by taking apart a SearchParams object into the named arguments of SearchApi. It
 * also keeps a third-party search index in memory, which is set through
 * updateSearchThirdPartyIndex.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.SearchApi
import com.dalvitro.android.domain.entity.search.SearchResponse
import com.dalvitro.android.domain.repository.search.SearchParams
import com.dalvitro.android.domain.repository.search.SearchRepository

class SearchRepositoryImpl(
    private val searchApi: SearchApi
) : SearchRepository {

    /**
     * search does not read this value; it only holds whatever was last passed to
     * updateSearchThirdPartyIndex.
     */
    override var thirdPartySearchIndex: String? = null

    override suspend fun search(params: SearchParams): SearchResponse {
        // The backend config is split into provider, client id and session id, so those three
        // always come from the same config object.
        return searchApi.getSearchResults(
            searchQuery = params.searchQuery,
            searchFilters = params.searchFiltersQueryMap,
            sortQuery = params.sortQuery,
            offset = params.offset,
            limit = params.limit,
            searchProvider = params.backendConfig.searchProvider,
            thirdPartyClientId = params.backendConfig.thirdPartyClientId,
            thirdPartySessionId = params.backendConfig.thirdPartySessionId,
            extraFilterQuery = params.extraSearchFiltersQuery
        )
    }

    /**
     * Plain assignment with no suspension or locking; the last writer wins.
     */
    override suspend fun updateSearchThirdPartyIndex(searchThirdPartyIndex: String?) {
        thirdPartySearchIndex = searchThirdPartyIndex
    }
}
