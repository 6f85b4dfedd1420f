/*
 * Converts the suggestion response into SearchResultItems, reading each entry as either an auto
 * suggestion or a search suggestion.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search

import com.apollographql.apollo.api.Response
import com.dalvitro.android.domain.entity.search.SearchResultItem
import queries.AutoSuggestionQuery

internal fun Response<AutoSuggestionQuery.Data>.mapToDomain(): List<SearchResultItem> {
    val autoSuggest : List<AutoSuggestionQuery.AutoSuggestionV2?>? = data?.autoSuggestion_v2
    // A null or empty list gives an empty result. Entries of neither type map to null, and
    // mapNotNull drops them.
    if(!autoSuggest.isNullOrEmpty()) {
        return autoSuggest.mapNotNull {
            mapItemToDomain(it?.asAutoSuggestion, it?.asSearchSuggestion)
        }
    }
    return listOf()
}

/**
 * When both are given, the auto suggestion is used instead of the search suggestion, and its
 * results count becomes resultsCount.
 */
fun mapItemToDomain(
    autoSuggestion: AutoSuggestionQuery.AsAutoSuggestion?,
    searchSuggestion: AutoSuggestionQuery.AsSearchSuggestion?
): SearchResultItem? =
    autoSuggestion?.let { SearchResultItem(it.name, it.image, resultsCount = it.results) }
        ?: searchSuggestion?.let { SearchResultItem(it.name, it.suggestionImage, resultsCount = it.total) }
