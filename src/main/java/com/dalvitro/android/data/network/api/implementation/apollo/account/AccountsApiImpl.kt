/*
 * Implements the account operations of AccountsApi over GraphQL: each method builds an Apollo
 * query or mutation on the client read from apolloClientHolder and sends it through
 * authService.executeRequest. Most mutations also carry the current locale code taken from
 * localeRepository. Replies are mapped to domain types. Registration, profile and password calls
 * return a Result, while getUser, requestPasswordReminder and deleteAccount return plain values
 * and let errors reach the caller. No state is kept between calls apart from the three injected
 * collaborators.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.account

import com.dalvitro.android.data.network.api.contract.AccountsApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.PasswordReminder
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.repository.accounts.DeleteAccountParams
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import com.dalvitro.android.util.result.suspendRunCatching
import queries.GetUserProfileQuery
import queries.RegisterMutation
import queries.RegisterWithThirdPartyProviderMutation
import queries.RequestAccountDeletionMutation
import queries.RequestPasswordResetMutation
import queries.UpdateUserMutation
import queries.UpdateUserPasswordMutation
import queries.UserLastNameQuery
import type.AccountInformation_v2
import type.CustomerRequest
import type.DevicePlatform
import type.Gender2
import type.NewUserInput
import type.SocialProvider

/**
 * The client is read from apolloClientHolder on every request rather than captured once, so each
 * call uses whatever client the holder returns at that moment.
 */
class AccountsApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val localeRepository: LocaleRepository,
    private val authService: ApolloAuthenticationService,
) : AccountsApi {

    /**
     * Sends the user's name, email, password, gender and locale with the device marked as MOBILE.
     * The optional newsletter flag and referral id go through wrapValue, unlike the required
     * fields.
     */
    override suspend fun registerNewUser(
        params: NewUserParams,
    ): Result<AuthData> {
        val response = authService.executeRequest(
            apolloClientHolder.client.mutate(
                RegisterMutation(
                    NewUserInput(
                        gender = Gender2.from(params.gender),
                        firstname = params.firstName,
                        lastname = params.lastName,
                        email = params.email,
                        password = params.password,
                        locale = localeRepository.requireLocale().toLocaleCode(),
                        fromDevice = DevicePlatform.MOBILE,
                        shouldReceiveNewsletter = params.newsletterSubscription.wrapValue(),
                        referral = params.referralId.wrapValue(),
                    ),
                )
            )
        )
        // A response without auth data is reported as a failure
        return response.mapToDomain()?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException())
    }

    /**
     * Takes a provider token instead of a password. The provider field is always
     * SocialProvider.GOOGLE, whatever the params hold.
     */
    override suspend fun registerWithThirdParty(
        params: NewUserParams,
        providerToken: String
    ): Result<AuthData> {
        val response = authService.executeRequest(
            apolloClientHolder.client.mutate(
                RegisterWithThirdPartyProviderMutation(
                    gender = Gender2.from(params.gender),
                    firstname = params.firstName,
                    lastname = params.lastName,
                    email = params.email,
                    provider = SocialProvider.GOOGLE,
                    providerToken = providerToken,
                    didAcceptNewsletter = params.newsletterSubscription.wrapValue(),
                    referredBy = params.referralId.wrapValue(),
                    locale = localeRepository.requireLocale().toLocaleCode(),
                )
            )
        )
        // Same rule as registerNewUser: a null from mapToDomain becomes a failure wrapping an
        // IllegalStateException with no message.
        return response.mapToDomain()?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException())
    }

    override suspend fun updateProfile(
        firstName: String,
        lastName: String,
        gender: Gender2,
        email: String,
        date: String?
    ): Result<UserProfile> = suspendRunCatching {
        // requireNotNull throws when the response has no data, no updateAccountInformation_v2, or
        // mapping yields null. The throw happens inside the suspendRunCatching block. The nullable
        // birth date is passed through wrapValue.
        requireNotNull(
            authService.executeRequest(
                apolloClientHolder.client.mutate(
                    UpdateUserMutation(
                        AccountInformation_v2(
                            firstName = firstName,
                            lastName = lastName,
                            gender = gender,
                            email = email,
                            dateOfBirthday = date.wrapValue()
                        ),
                        locale = localeRepository.requireLocale().toLocaleCode(),
                    )
                )
            ).data
                ?.updateAccountInformation_v2
                ?.mapToDomain()
        )
    }


    override suspend fun changePassword(current: String, newPassword: String) = suspendRunCatching {
        // The call is only built here and is handed to executeRequest two steps later.
        val call = apolloClientHolder.client.mutate(
            UpdateUserPasswordMutation(
                currentPassword = current,
                newPassword = newPassword,
                locale = localeRepository.requireLocale().toLocaleCode(),
            )
        )
        // Each of these three checks aborts the block before AuthData is built: a missing payload,
        // missing tokens or a missing user.
        val response = requireNotNull(authService.executeRequest(call).data?.updatePasswordV2)
        val tokenData = requireNotNull(response.tokens?.fragments?.tokenData)
        val userData = requireNotNull(response.user?.fragments?.userData)
        // isSigned is set to true unconditionally once both tokens and user data are present.
        AuthData(
            tokens = mapToDomain(tokenData),
            user = mapToDomain(userData),
            isSigned = true,
        )
    }



    /**
     * Not wrapped in a Result, so a failed request or missing data is thrown straight to the
     * caller.
     */
    override suspend fun getUser(): UserProfile {
        val response = authService.executeRequest(
            apolloClientHolder.client.query(
                GetUserProfileQuery()
            )
        )
        // A response without user data throws IllegalArgumentException from requireNotNull rather
        // than returning an empty profile.
        return requireNotNull(response.data?.user?.fragments?.userData).mapToDomain()
    }

    /**
     * Unlike the other calls, the whole response is mapped here, not only its data field.
     */
    override suspend fun requestPasswordReminder(
        email: String,
    ): PasswordReminder = authService.executeRequest(
        apolloClientHolder.client.mutate(
            RequestPasswordResetMutation(
                email = email,
                locale = localeRepository.requireLocale().toLocaleCode(),
            )
        )
    ).mapToDomain()

    /**
     * Makes two requests in sequence. The last name must be fetched first because it is part of
     * the deletion request's name.
     */
    override suspend fun deleteAccount(deleteAccountParams: DeleteAccountParams) {
        // A missing last name becomes an empty string. For example, first name "Anna" then gives
        // name_ "Anna " with a trailing space.
        val lastName = authService.executeRequest(
            apolloClientHolder.client.query(UserLastNameQuery())
        ).data?.user?.lastName ?: ""

        val request = apolloClientHolder.client.mutate(
            RequestAccountDeletionMutation(
                request = CustomerRequest(
                    name = deleteAccountParams.reasonName,
                    orderNumber = localeRepository.requireLocale().toLocaleCode().wrapValue(),
                    name_ = "${deleteAccountParams.userFirstName} $lastName".wrapValue(),
                    email = deleteAccountParams.email.wrapValue(),
                    customCustomerNumber = deleteAccountParams.customerNumber.wrapValue(),
                    message = deleteAccountParams.comment.wrapValue(),
                )
            )
        )
        // The mutation's response is discarded, so on success the method simply returns Unit.
        authService.executeRequest(request)
    }
}
