/*
 * Suspends to fetch the current user's auth providers from AuthenticationRepository as a
 * ProfileType and returns them unchanged.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class GetUserAuthProvidersUseCase(
    private val authenticationRepository: AuthenticationRepository
) {
    suspend fun execute(): ProfileType = authenticationRepository.getUserAuthProviders()
}
