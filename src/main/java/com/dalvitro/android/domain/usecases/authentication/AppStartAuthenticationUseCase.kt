/*
 * Runs the authentication step performed at app start by delegating to the authentication
 * repository.
 */
package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class AppStartAuthenticationUseCase(
    private val authenticationRepository: AuthenticationRepository
) {

    /**
     * Besides any failure carried in the Result, the annotation tells Java callers that a
     * SignedTokenInvalidException may be thrown.
     */
    @Throws(SignedTokenInvalidException::class)
    suspend fun execute(): Result<AuthData> = authenticationRepository.authenticateOnAppStart()
}
