/*
 * Bundles one search request: the query text, optional filters and sort, offset and limit for
 * paging, the backend config and an optional extra filter query string.
 */
package com.dalvitro.android.domain.repository.search

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter

data class SearchParams(
    val searchQuery: String,
    val searchFiltersQueryMap: List<Filter>?,
    val sortQuery: TextFilter?,
    val offset: Int,
    val limit: Int,
    val backendConfig: ThirdPartyBackendConfig,
    val extraSearchFiltersQuery: String?
)
