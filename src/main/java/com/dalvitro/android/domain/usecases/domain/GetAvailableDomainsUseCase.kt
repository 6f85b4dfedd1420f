/*
 * Returns the available domains as app locales, passing straight through to the repository's
 * getAvailableDomains call.
 */
package com.dalvitro.android.domain.usecases.domain

import com.dalvitro.android.domain.repository.domain.DomainRepository
import locale.AppLocale

class GetAvailableDomainsUseCase(
    private val domainRepository: DomainRepository
) {
    suspend fun get(): List<AppLocale> {
        return domainRepository.getAvailableDomains()
    }
}
