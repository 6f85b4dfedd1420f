/*
 * Fallback destination that keeps the unresolved path; as a plain class, equality is by identity,
 * not by path.
 */
package com.dalvitro.android.domain.entity.urlMapping

class UrlMappingTargetUnknown(val targetPath: String?) : UrlMappingTarget
