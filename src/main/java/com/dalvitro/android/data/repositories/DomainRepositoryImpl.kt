/*
 * Passes domain lookups straight through to DomainApi, exposing both its plain and its
 * Suspend-named variant with no mapping or caching.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.DomainApi
import com.dalvitro.android.domain.repository.domain.DomainRepository
import locale.AppLocale

class DomainRepositoryImpl(
    private val domainApi: DomainApi
) : DomainRepository {

    override suspend fun getAvailableDomains(): List<AppLocale> {
        return domainApi.getAvailableDomains()
    }

    override suspend fun getAvailableDomainsSuspend() = domainApi.getAvailableDomainsSuspend()
}
