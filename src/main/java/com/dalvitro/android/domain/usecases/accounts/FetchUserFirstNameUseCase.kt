/*
 * When invoked as a function, returns whatever getUserFirstName on AuthenticationRepository
 * returns, with no change.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class FetchUserFirstNameUseCase(private val authenticationRepository: AuthenticationRepository) {
    operator fun invoke() = authenticationRepository.getUserFirstName()
}
