/*
 * Marks Int values that denote a filter type; runtime retention keeps it visible to reflection.
 */
package com.dalvitro.android.domain.entity.filters

@Retention(AnnotationRetention.RUNTIME)
annotation class FilterType
