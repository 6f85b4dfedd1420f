/*
 * Asks AccountsRepository to change the password from current to newPassword and returns its
 * Result unchanged.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.accounts.AccountsRepository

class ChangePasswordUseCase(private val accountsRepository: AccountsRepository) {
    suspend fun execute(current: String, newPassword: String): Result<Unit> =
        accountsRepository.changePassword(current, newPassword)
}
