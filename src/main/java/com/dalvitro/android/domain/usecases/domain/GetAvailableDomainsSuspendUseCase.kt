/*
 * Returns the available domains as app locales by delegating to the repository's suspend lookup,
 * with no further processing.
 */
package com.dalvitro.android.domain.usecases.domain

import com.dalvitro.android.domain.repository.domain.DomainRepository
import locale.AppLocale

class GetAvailableDomainsSuspendUseCase(
    private val domainRepository: DomainRepository
) {
    suspend fun get(): List<AppLocale> {
        return domainRepository.getAvailableDomainsSuspend()
    }
}
