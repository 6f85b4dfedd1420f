package com.dalvitro.android.domain.usecases.mapping

import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import com.dalvitro.android.domain.repository.mapping.MappingRepository

class GetUrlMappingTargetUseCase(private val mappingRepository: MappingRepository) {
    /**
     * The url is forwarded as is; no check happens here.
     */
    suspend fun load(url: String): UrlMappingTarget {
        return mappingRepository.getUrlMappingTarget(url)
    }
}
