/*
 * Passes URL lookups straight to the mapping API and returns its UrlMappingTarget, with no
 * caching, conversion or error handling of its own.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.MappingApi
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import com.dalvitro.android.domain.repository.mapping.MappingRepository

internal class MappingRepositoryImpl(
        private val mappingApi: MappingApi
) : MappingRepository {

    override suspend fun getUrlMappingTarget(url: String): UrlMappingTarget {
        return mappingApi.getUrlMappingTarget(url)
    }
}
