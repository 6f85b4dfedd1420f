package com.dalvitro.android.domain.repository.search

import com.dalvitro.android.domain.entity.search.SearchResponse

interface SearchRepository {

    suspend fun search(params: SearchParams): SearchResponse
    /**
     * Read and written directly, while updateSearchThirdPartyIndex is the suspend call taking an
     * index string.
     */
    var thirdPartySearchIndex: String?
    suspend fun updateSearchThirdPartyIndex(searchThirdPartyIndex: String?)
}
