package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.repository.accounts.AccountsRepository

/**
 * [UseCase] implementation responsible to update the user's profile.
 *
 * @property accountsRepository the accounts repository instance
 */
class UpdateUserProfileUseCase(private val accountsRepository: AccountsRepository) {

    /**
     * Will update a user's profile.
     *
     * @param profile the new profile data.
     * @return a [Result] with the updated profile information.
     */
    suspend fun execute(profile: UserProfile): Result<UserProfile> {
        // The repository's Result is returned as is; this use case neither unwraps it nor maps its
        // errors.
        return accountsRepository.updateProfile(profile)
    }
}
