package com.dalvitro.android.domain.repository.domain

import locale.AppLocale

/**
 * Repository interface for application domain handling.
 */
interface DomainRepository {
    /**
     * Get the list of available application domains
     * @return list of available domains
     */
    suspend fun getAvailableDomains(): List<AppLocale>

    /**
     * Same signature as getAvailableDomains: both suspend and return the list of AppLocale values.
     */
    suspend fun getAvailableDomainsSuspend(): List<AppLocale>
}
