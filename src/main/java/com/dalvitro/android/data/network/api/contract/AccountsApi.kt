/*
 * Defines the account operations: registration by form or third-party token, reading and updating
 * the profile, deleting the account, changing the password, and requesting a password reminder.
 * Registration, profile update and password change wrap their results in Result. getUser,
 * deleteAccount and requestPasswordReminder return plain values.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.PasswordReminder
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.repository.accounts.DeleteAccountParams
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import type.Gender2

interface AccountsApi {
    suspend fun registerNewUser(
        params: NewUserParams,
    ): Result<AuthData>

    /**
     * Takes the same parameters as registerNewUser, plus the token issued by the third-party
     * provider.
     */
    suspend fun registerWithThirdParty(
        params: NewUserParams,
        providerToken: String,
    ): Result<AuthData>

    suspend fun getUser(): UserProfile

    /**
     * date is the only optional field here. Every other profile value must be supplied on each
     * update.
     */
    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        gender: Gender2,
        email: String,
        date: String?,
    ): Result<UserProfile>

    suspend fun deleteAccount(deleteAccountParams: DeleteAccountParams)

    suspend fun changePassword(
        current: String,
        newPassword: String,
    ): Result<AuthData>

    suspend fun requestPasswordReminder(
        email: String,
    ): PasswordReminder
}
