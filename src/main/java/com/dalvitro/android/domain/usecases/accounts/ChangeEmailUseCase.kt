/*
 * Passes a new email address to AuthenticationRepository and returns whatever onEmailChanged
 * returns.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class ChangeEmailUseCase(private val authenticationRepository: AuthenticationRepository) {
    suspend fun onEmailChanged(email: String) = authenticationRepository.onEmailChanged(email)
}
