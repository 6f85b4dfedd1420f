/*
 * Resolves a URL into the target it maps to within the app.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget

interface MappingApi {
    suspend fun getUrlMappingTarget(url: String): UrlMappingTarget
}
