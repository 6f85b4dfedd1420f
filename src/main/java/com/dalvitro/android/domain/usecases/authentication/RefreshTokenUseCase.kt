/*
 * Checks whether the auth token needs refreshing and refreshes it, reaching the repository through
 * a dagger Lazy on each call.
 */
package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import dagger.Lazy

/**
 * The Lazy delays obtaining the repository until the first get(), so constructing this use case
 * does not build it.
 */
class RefreshTokenUseCase(
    private val authenticationRepository: Lazy<AuthenticationRepository>
) {

    fun isAuthTokenExpiring(): Boolean {
        return authenticationRepository.get().authTokenNeedsRefreshing()
    }

    @Throws(SignedTokenInvalidException::class)
    suspend fun refreshExpiringToken() {
        authenticationRepository.get().refreshAuthToken()
    }
}
