/*
 * Deletes the current user's account along with a comment, using user info that
 * AuthenticationRepository supplies.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.accounts.AccountsRepository
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

class DeleteAccountUseCase(
    private val accountsRepository: AccountsRepository,
    private val authenticationRepository: AuthenticationRepository
) {

    /**
     * requireNotNull throws IllegalArgumentException when getUserInfo returns null, so
     * deleteAccount is not called in that case.
     */
    suspend fun execute(comment: String) =
        accountsRepository.deleteAccount(
            requireNotNull(authenticationRepository.getUserInfo()),
            comment
        )
}
