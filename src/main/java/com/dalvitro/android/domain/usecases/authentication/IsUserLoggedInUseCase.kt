/*
 * Reports whether a user is logged in; the authentication repository answers synchronously.
 */
package com.dalvitro.android.domain.usecases.authentication

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class IsUserLoggedInUseCase(
    private val authenticationRepository: AuthenticationRepository
) {
    fun execute(): Boolean = authenticationRepository.isLoggedIn()
}
