/*
 * When invoked as a function, returns the isUserLoggedIn value from AuthenticationRepository
 * unchanged.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class ObserveUserLoggedInUseCase(
    private val authenticationRepository: AuthenticationRepository
) {
    operator fun invoke() = authenticationRepository.isUserLoggedIn()
}
