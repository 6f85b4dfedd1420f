/*
 * Signs the current user out and starts an anonymous session in a single repository call.
 */
package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import java.util.Locale

class LogoutUseCase(val authenticationRepository: AuthenticationRepository) {

    /**
     * newLocale defaults to null and is passed to the repository unchanged.
     */
    suspend fun logoutAndLoginAnonymous(newLocale: Locale? = null): Result<AuthData> {
        return authenticationRepository.logoutAndLoginAnonymous(newLocale)
    }
}
