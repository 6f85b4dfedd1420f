/*
 * Declares a suspend lookup that resolves a URL string to its mapping target.
 */
package com.dalvitro.android.domain.repository.mapping

import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget

interface MappingRepository {
    suspend fun getUrlMappingTarget(url: String): UrlMappingTarget
}
