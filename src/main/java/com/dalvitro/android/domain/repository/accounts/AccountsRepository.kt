/*
 * Declares suspend account operations: registration, either direct or with a third-party token,
 * profile read and update, password reminder and change, and deletion. Registration, updateProfile
 * and changePassword report failure through Result. getUserProfile, requestPasswordReminder and
 * deleteAccount return plain values, so their failures cannot arrive as a Result.
 */
package com.dalvitro.android.domain.repository.accounts

import com.dalvitro.android.domain.entity.PasswordReminder
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.repository.authentication.UserInfo

interface AccountsRepository {

    suspend fun registerNewUser(newUserParams: NewUserParams): Result<AuthData>

    suspend fun registerWithThirdParty(newUserParams: NewUserParams, socialLoginToken: String): Result<AuthData>

    suspend fun getUserProfile(): UserProfile

    suspend fun updateProfile(userProfile: UserProfile): Result<UserProfile>

    suspend fun requestPasswordReminder(emailAddress: String): PasswordReminder

    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit>

    suspend fun deleteAccount(userInfo: UserInfo, reason: String)

}
