/*
 * Registers a new user from NewUserParams. getOrThrow rethrows the exception of a failed Result,
 * so callers either receive AuthData or must catch an exception.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.repository.accounts.AccountsRepository
import com.dalvitro.android.domain.repository.accounts.NewUserParams

class RegisterNewUserUseCase(private val accountsRepository: AccountsRepository) {
    suspend fun register(params: NewUserParams): AuthData =
        accountsRepository.registerNewUser(params)
            .getOrThrow()
}
