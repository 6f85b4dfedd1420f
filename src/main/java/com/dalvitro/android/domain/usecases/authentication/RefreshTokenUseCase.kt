package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import ep.a_2

/**
 * The repository is fetched through get() on each call rather than stored as a field.
 */
class RefreshTokenUseCase(
    private val authenticationRepository: a_2<AuthenticationRepository>
) {

    fun isAuthTokenExpiring(): Boolean {
        return authenticationRepository.get().authTokenNeedsRefreshing()
    }

    @Throws(SignedTokenInvalidException::class)
    suspend fun refreshExpiringToken() {
        authenticationRepository.get().refreshAuthToken()
    }
}
