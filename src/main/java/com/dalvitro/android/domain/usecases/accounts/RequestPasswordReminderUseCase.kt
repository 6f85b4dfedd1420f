package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.PasswordReminder
import com.dalvitro.android.domain.repository.accounts.AccountsRepository

/**
 * [UseCase] implementation responsible for requesting a password reminder
 */
class RequestPasswordReminderUseCase(private val accountsRepository: AccountsRepository) {

    /**
     * Will request a password reminder for the specified user.
     * @param email the user email to request the change for.
     * @return the [PasswordReminder] object.
     */
    suspend fun requestPasswordReminder(email: String): PasswordReminder {
        // The email is passed through unchanged; no checks are added here, and repository failures
        // reach the caller.
        return accountsRepository.requestPasswordReminder(email)
    }
}
