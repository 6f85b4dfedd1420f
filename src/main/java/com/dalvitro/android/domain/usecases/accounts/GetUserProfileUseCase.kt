/*
 * Suspends to load the UserProfile from AccountsRepository and returns it without change.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.repository.accounts.AccountsRepository

class GetUserProfileUseCase(
    private val accountsRepository: AccountsRepository
) {

    suspend fun execute(): UserProfile = accountsRepository.getUserProfile()
}
