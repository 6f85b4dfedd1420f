/*
 * Defines how validation rules are loaded and how any cached copy of them is discarded.
 */
package com.dalvitro.android.domain.repository.validation

import com.dalvitro.android.domain.entity.validation.ValidationRules

interface ValidationRepository {

    suspend fun getValidationRules(): ValidationRules

    fun clearCachedRules()
}
