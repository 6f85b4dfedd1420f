/*
 * Registers a user with NewUserParams plus a third-party provider token. getOrThrow turns a failed
 * Result into a thrown exception; otherwise the AuthData it holds is returned.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.repository.accounts.AccountsRepository
import com.dalvitro.android.domain.repository.accounts.NewUserParams

class RegisterWithThirdPartyUseCase(private val accountsRepository: AccountsRepository) {
    suspend fun register(params: NewUserParams, providerToken: String): AuthData =
        accountsRepository.registerWithThirdParty(params, providerToken)
            .getOrThrow()
}
