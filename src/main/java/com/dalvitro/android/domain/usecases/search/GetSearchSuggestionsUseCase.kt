/*
 * Fetches search suggestions for a SearchSuggestionsParams value through
 * SearchSuggestionsRepository and returns its SearchResultItem list.
 */
package com.dalvitro.android.domain.usecases.search

import com.dalvitro.android.domain.entity.search.SearchResultItem
import com.dalvitro.android.domain.repository.search.SearchSuggestionsParams
import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository

/**
 * Keeps no state besides the repository, so one instance can serve repeated calls.
 */
class GetSearchSuggestionsUseCase(private val searchSuggestionsRepository: SearchSuggestionsRepository) {
    /**
     * The params are forwarded unchanged to the repository.
     */
    suspend fun fetchSuggestions(params: SearchSuggestionsParams): List<SearchResultItem> = searchSuggestionsRepository.fetchSearchSuggestions(params)
}
