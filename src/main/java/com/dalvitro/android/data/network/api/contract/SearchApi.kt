/*
 * Defines one search call, getSearchResults, whose results are paged with offset and limit.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.search.SearchResponse
import app.config4.TrackingOwner

interface SearchApi {
    /**
     * Filters, sort, third-party client and session IDs, and the extra filter query are all
     * optional. The search provider is always required.
     */
    suspend fun getSearchResults(
        searchQuery: String,
        searchFilters: List<Filter>?,
        sortQuery: TextFilter?,
        offset: Int,
        limit: Int,
        searchProvider: TrackingOwner,
        thirdPartyClientId: String?,
        thirdPartySessionId: Int?,
        extraFilterQuery: String?,
    ): SearchResponse

}
