/*
 * Logs in with a token from a third-party sign-in and passes back the repository's Result without
 * unwrapping it, unlike the email login.
 */
package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class LoginWithThirdPartyUseCase(
    private val authenticationRepository: AuthenticationRepository
) {

    suspend fun execute(
        token: String
    ): Result<AuthData> {
        return authenticationRepository.loginWithThirdParty(token = token)
    }

}
