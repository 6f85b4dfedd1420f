/*
 * Marks an external destination and carries no data; as a plain class, two separate instances
 * compare unequal.
 */
package com.dalvitro.android.domain.entity.urlMapping

class UrlMappingTargetExternal : UrlMappingTarget
