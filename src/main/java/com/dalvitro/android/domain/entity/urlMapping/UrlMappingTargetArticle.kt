/*
 * Article destination keyed by a nullable SKU; as a data class, equality compares the SKU.
 */
package com.dalvitro.android.domain.entity.urlMapping

data class UrlMappingTargetArticle(val sku: String?) : UrlMappingTarget
