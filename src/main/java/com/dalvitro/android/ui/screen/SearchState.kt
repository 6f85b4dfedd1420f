/*
 * Models what the search screen shows: idle, loading, empty, suggestion results, the last searched
 * queries, or a suggestion error.
 */
package com.dalvitro.android.ui.screen

import com.dalvitro.android.domain.entity.search.SearchResultItem

sealed class SearchState {
    object Idle : SearchState()
    object Loading : SearchState()
    object Empty : SearchState()
    data class SearchSuggestionsSuccess(val list: List<SearchResultItem>) : SearchState()
    data class LastSearchedSuccess(val list: List<String>) : SearchState()
    data class SearchSuggestionsError(val error: Exception) : SearchState()
}
