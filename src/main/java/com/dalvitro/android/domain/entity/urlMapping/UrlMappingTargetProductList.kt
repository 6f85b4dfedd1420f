/*
 * Product-list destination keyed by a nullable list id; as a data class, equality compares that
 * id.
 */
package com.dalvitro.android.domain.entity.urlMapping

data class UrlMappingTargetProductList(val productListId: String?) : UrlMappingTarget
