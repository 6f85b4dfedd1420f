/*
 * Content-page destination keyed by a nullable id; as a data class, equality compares the id.
 */
package com.dalvitro.android.domain.entity.urlMapping

data class UrlMappingTargetContentPage(val id: String?) : UrlMappingTarget
