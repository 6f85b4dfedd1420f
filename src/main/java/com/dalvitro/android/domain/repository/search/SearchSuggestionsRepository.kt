/*
 * Declares one suspend call that turns suggestion params into a list of result items.
 */
package com.dalvitro.android.domain.repository.search

import com.dalvitro.android.domain.entity.search.SearchResultItem

interface SearchSuggestionsRepository {

    suspend fun fetchSearchSuggestions(params: SearchSuggestionsParams): List<SearchResultItem>

}
