/*
 * Records a search query in LastSearchedRepository, passing the query on as given.
 */
package com.dalvitro.android.domain.usecases.search

import com.dalvitro.android.domain.repository.search.LastSearchedRepository

class AddLastSearchedUseCase(private val lastSearchedRepository: LastSearchedRepository) {
    operator fun invoke(query: String) {
        lastSearchedRepository.addLastSearchedQuery(query)
    }
}
