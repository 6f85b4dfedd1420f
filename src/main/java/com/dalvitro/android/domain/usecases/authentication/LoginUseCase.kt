/*
 * Logs in with email and password through the repository's signed login.
 */
package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class LoginUseCase(
    private val authenticationRepository: AuthenticationRepository
) {

    suspend fun login(email: String, password: String): AuthData {
        // getOrThrow unwraps the Result, so a failed login reaches the caller as a thrown
        // exception, not a failed Result.
        return authenticationRepository.loginSigned(email, password).getOrThrow()
    }
}
