/*
 * Fetches validation rules wrapped in Result.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.validation.ValidationRules

interface ValidationApi {
    suspend fun getValidationRules(): Result<ValidationRules>
}
