/*
 * Adapts the account API to the domain's accounts repository and keeps the authentication
 * repository in step with it. Most calls pass straight through, but profile updates first convert
 * the gender and birth date into the API's forms. Registrations that come back signed, and
 * password changes that succeed, are forwarded to the authentication repository so the stored
 * session reflects the new credentials. Account deletion builds its request from the caller's user
 * info plus a fixed reason key.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.AccountsApi
import com.dalvitro.android.data.network.api.implementation.apollo.account.mapToData
import com.dalvitro.android.domain.entity.PasswordReminder
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.repository.accounts.AccountsRepository
import com.dalvitro.android.domain.repository.accounts.DeleteAccountParams
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.authentication.UserInfo
import java.text.SimpleDateFormat
import java.util.Locale

class AccountsRepositoryImpl(
    private val accountsApi: AccountsApi,
    private val authenticationRepository: AuthenticationRepository
) : AccountsRepository {

    private companion object {
        @Deprecated("Will be removed once the endpoint to call has been decided")
        const val DELETE_ACCOUNT_REASON = "my_account_how_to_order.gdpr.deletion_customer_data"
    }

    /**
     * Formats birth dates as zero-padded year-month-day, so 5 March 1990 becomes "1990-03-05".
     * SimpleDateFormat keeps internal mutable state, and this one instance is shared by every
     * updateProfile call on this repository.
     */
    private val userBirthdateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override suspend fun getUserProfile() = accountsApi.getUser()

    override suspend fun requestPasswordReminder(email: String) = accountsApi.requestPasswordReminder(email)

    /**
     * A null birth date is sent as null rather than formatted, and the gender is converted with
     * mapToData before the call.
     */
    override suspend fun updateProfile(profile: UserProfile): Result<UserProfile> {
        return with(profile) {
            accountsApi.updateProfile(
                firstName = firstName,
                lastName = lastName,
                gender = gender.mapToData(),
                email = email,
                date = birthDate?.let { userBirthdateFormat.format(it) }
            )
        }
    }

    /**
     * apply returns the API's Result unchanged. getOrThrow rethrows a failed registration here
     * instead of handing back the failure. Only signed results are passed on, which stores them,
     * persists them and fires the login hook.
     */
    override suspend fun registerNewUser(params: NewUserParams) = accountsApi.registerNewUser(params).apply {
        if (getOrThrow().isSigned) {
            authenticationRepository.onAuthDataFetched(this)
        }
    }

    /**
     * Same handling as registerNewUser: a failure throws, and only a signed result reaches the
     * authentication repository.
     */
    override suspend fun registerWithThirdParty(params: NewUserParams, providerToken: String) =
            accountsApi.registerWithThirdParty(params, providerToken).apply {
                if (getOrThrow().isSigned) {
                    authenticationRepository.onAuthDataFetched(this)
                }
            }

    override suspend fun changePassword(current: String, newPassword: String): Result<Unit> {
        // Only a successful result is forwarded, because onAuthDataChanged calls getOrThrow. map {
        // } then drops the AuthData, so callers see just success or the original failure.
        return accountsApi.changePassword(current, newPassword).also { result ->
            if (result.isSuccess) {
                authenticationRepository.onAuthDataChanged(result)
            }
        }.map { }
    }

    /**
     * The fixed reason key is always sent, and the user's own text goes in comment.
     */
    override suspend fun deleteAccount(userInfo: UserInfo, comment: String) {
        // The API call's return value is discarded. UserInfo from toUserInfo carries empty strings
        // where the user has no first name or email.
        accountsApi.deleteAccount(
            DeleteAccountParams(
                email = userInfo.email,
                userFirstName = userInfo.userName,
                customerNumber = userInfo.customerNumber,
                reasonName = DELETE_ACCOUNT_REASON,
                comment = comment
            )
        )
    }
}
