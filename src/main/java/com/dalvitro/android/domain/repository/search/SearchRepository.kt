package com.dalvitro.android.domain.repository.search

import com.dalvitro.android.domain.entity.search.SearchResponse

interface SearchRepository {

    suspend fun search(params: SearchParams): SearchResponse
    /**
     * Non-suspending setter, while updateSearchThirdPartyIndex is the suspend call taking an index
     * string.
     */
    fun setThirdPartySearchIndex(thirdPartyProductIndex: String)
    fun getThirdPartySearchIndex(): String
    suspend fun updateSearchThirdPartyIndex(searchThirdPartyIndex: String)
}
