package com.dalvitro.android.domain.usecases.search

import com.dalvitro.android.domain.entity.search.SearchResultItem
import com.dalvitro.android.domain.repository.search.SearchSuggestionsParams
import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository

class GetSearchSuggestionsUseCase(private val searchSuggestionsRepository: SearchSuggestionsRepository) {
    /**
     * Null params are forwarded unchanged. The repository decides what a null request returns or
     * throws.
     */
    suspend fun fetchSuggestions(params: SearchSuggestionsParams?): List<SearchResultItem> = searchSuggestionsRepository.fetchSearchSuggestions(params)
}
