/*
 * Loads ValidationRules from ValidationRepository and turns most failures into EMPTY_RULES, so
 * callers need to handle only a missing connection.
 */
package com.dalvitro.android.domain.usecases.validation

import com.dalvitro.android.domain.entity.validation.ValidationRules
import com.dalvitro.android.domain.exceptions.InternetConnectionException
import com.dalvitro.android.domain.repository.validation.EMPTY_RULES
import com.dalvitro.android.domain.repository.validation.ValidationRepository

class GetValidationRulesUseCase(private val validationRepository: ValidationRepository) {
    // Falls back to empty rules on any failure except a missing internet connection.
    suspend fun execute(): ValidationRules {
        return try {
            validationRepository.getValidationRules()
        } catch (e: Exception) {
            // Only Exception subclasses reach this check, so an Error is not caught and also
            // propagates.
            if (e is InternetConnectionException)
                throw e
            else
                EMPTY_RULES
        }
    }
}
