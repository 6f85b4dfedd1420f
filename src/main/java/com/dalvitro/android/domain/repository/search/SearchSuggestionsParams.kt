/*
 * Pairs a suggestion query with the backend config it targets.
 */
package com.dalvitro.android.domain.repository.search

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig

data class SearchSuggestionsParams(
    val query: String,
    val backendConfig: ThirdPartyBackendConfig
)
