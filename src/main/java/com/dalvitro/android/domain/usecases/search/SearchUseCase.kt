package com.dalvitro.android.domain.usecases.search

import com.dalvitro.android.domain.entity.search.SearchResponse
import com.dalvitro.android.domain.repository.search.SearchParams
import com.dalvitro.android.domain.repository.search.SearchRepository

class SearchUseCase(private val searchRepository: SearchRepository) {
    /**
     * The params go straight to search. No validation happens here.
     */
    suspend fun execute(params: SearchParams): SearchResponse = searchRepository.search(params)
}
