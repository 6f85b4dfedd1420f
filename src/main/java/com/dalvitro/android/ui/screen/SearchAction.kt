/*
 * Lists the commands a search screen sends to SearchViewModel.dispatch: running a search, clearing
 * it, switching the active state, and fetching suggestions.
 */
package com.dalvitro.android.ui.screen

import app.model.SearchKind
import app.model.SearchSource
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig

sealed class SearchAction {
    /**
     * Keeps both the query and the original query, along with the source, kind, backend config and
     * an optional extra filter.
     */
    data class PerformSearch(
        val query: String,
        val originalQuery: String,
        val source: SearchSource,
        val searchActionSource: SearchKind,
        val backendConfig: ThirdPartyBackendConfig,
        val extraFilterQuery: String?
    ) : SearchAction()

    object ClearSearch : SearchAction()
    data class SetSearchActivated(val isActive: Boolean, val query: String) : SearchAction()


    data class FetchSearchSuggestions(
        val query: String,
        val backendConfig: ThirdPartyBackendConfig
    ) : SearchAction()
}
