/*
 * Reads the stored search queries from LastSearchedRepository's lastSearchedQueries property,
 * without a suspend call.
 */
package com.dalvitro.android.domain.usecases.search

import com.dalvitro.android.domain.repository.search.LastSearchedRepository

class FetchLastSearchedUseCase(private val lastSearchedRepository: LastSearchedRepository) {
    operator fun invoke(): List<String> = lastSearchedRepository.lastSearchedQueries
}
