/*
 * Sends the birthday and newsletter choice to the repository and returns its Result as is.
 */
package com.dalvitro.android.domain.usecases.alteria

import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository

class SubmitUserBirthdayUseCase(private val repository: AlteRiaRepository) {
    /**
     * Success carries only Unit, so callers learn just whether submission worked.
     */
    suspend operator fun invoke(submitParams: SubmitBirthdayParams): Result<Unit> {
        return repository.submitBirthday(submitParams)
    }
}
