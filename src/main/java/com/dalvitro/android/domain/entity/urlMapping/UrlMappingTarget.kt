/*
 * Closed set of destinations a mapped URL can resolve to, so a `when` over it can be exhaustive.
 */
package com.dalvitro.android.domain.entity.urlMapping

sealed interface UrlMappingTarget
