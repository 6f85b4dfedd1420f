/*
 * Converts Apollo GraphQL mutation responses for anonymous, email/password and third-party login,
 * token refresh, and logout followed by anonymous login into domain AuthData. Each public mapper
 * follows the response's nullable chain down to the shared authData fragment and passes isSigned,
 * which is false for anonymous results and true for the others. The private AuthData mapper
 * requires both tokens and user, and nested mappers convert the token, user, gender and customer
 * type fragments. Third-party login alone returns a Result and turns its error branch into a
 * specific login exception.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.authentication

import com.dalvitro.android.data.network.api.implementation.apollo.account.mapToDomain
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.authentication.CustomerType
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.authentication.Tokens
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.exceptions.login.AnotherLoginAssociationException
import com.dalvitro.android.domain.exceptions.login.Home24LoginAssociationException
import com.dalvitro.android.domain.exceptions.login.NoLoginAssociationException
import com.apollographql.apollo.api.Response
import queries.LogoutAndLoginAnonymouslyMutation
import queries.LoginAnonymousMutation
import queries.LoginAuthenticatedMutation
import queries.LoginWithThirdPartyProviderMutation
import queries.RefreshTokenMutation
import type.CustomerTypeEnum
import type.ExistentAssociation
import type.Gender2

/**
 * Every overload extends Response, whose type argument is erased on the JVM, so distinct JVM names
 * keep their signatures from clashing.
 */
@JvmName("ResponseLoginAnonymousMutationData")
internal fun Response<LoginAnonymousMutation.Data>.mapToDomain(): AuthData? =
    data()?.loginAnonymously?.fragments?.authData?.mapToDomain(isSigned = false)

@JvmName("ResponseLoginAuthenticatedMutationData")
internal fun Response<LoginAuthenticatedMutation.Data>.mapToDomain(): AuthData? =
    data()?.loginWithEmailAndPassword?.fragments?.authData
        ?.mapToDomain(isSigned = true)

@JvmName("ResponseLoginWithThirdPartyProviderMutationData")
internal fun Response<LoginWithThirdPartyProviderMutation.Data>.mapToDomain(): Result<AuthData> {
    // Anything missing on the success path lands in the catch, including the
    // IllegalArgumentException from requireNotNull in the AuthData mapper.
    return try {
        val data = data()?.loginWithThirdPartyProvider?.asLoginResponse?.fragments?.authData
            ?.mapToDomain(isSigned = true) ?: throw IllegalStateException()
        Result.success(data)
    } catch (e: Exception) {
        // The error response lists which logins already exist for the account
        val associations =
            data()?.loginWithThirdPartyProvider?.asLoginWithThirdPartyProviderError?.existentAssociations
        // Branch order matters: a list holding the password association plus others still yields
        // the password-association exception, an empty list means no login exists, any other list
        // means another login exists, and a null list means the response was not the error type.
        val exception = when {
            associations != null && associations.contains(ExistentAssociation.HOME24PASSWORD) -> Home24LoginAssociationException()
            associations != null && associations.isEmpty() -> NoLoginAssociationException()
            associations != null -> AnotherLoginAssociationException()
            else -> IllegalStateException()
        }
        Result.failure(exception)
    }
}

@JvmName("ResponseRefreshTokenMutationData")
internal fun Response<RefreshTokenMutation.Data>.mapToDomain(): AuthData? =
    data()?.refreshToken?.fragments?.authData?.mapToDomain(isSigned = true)

internal fun Response<LogoutAndLoginAnonymouslyMutation.Data>.mapToDomain(): AuthData? =
    data()?.loginAnonymously?.fragments?.authData?.mapToDomain(isSigned = false)

/**
 * requireNotNull throws IllegalArgumentException when tokens or user is absent; only the
 * third-party mapper catches it.
 */
private fun app.content.AuthData.mapToDomain(isSigned: Boolean): AuthData = AuthData(
    tokens = requireNotNull(tokens?.mapToDomain()),
    user = requireNotNull(user?.mapToDomain()),
    isSigned = isSigned
)

/**
 * expireIn is scaled by 1000 to milliseconds, so 3600 becomes 3,600,000, and the creation time is
 * the local clock at mapping time.
 */
private fun app.content.AuthData.Tokens.mapToDomain(): Tokens = fragments.tokenData.let {
    Tokens(
        accessToken = it.accessToken,
        refreshToken = it.refreshToken,
        expireInMillis = it.expireIn.toLong() * 1000,
        timeCreatedMillis = System.currentTimeMillis()
    )
}

private fun app.content.AuthData.User.mapToDomain(): User = fragments.userData.let {
    User(
        uid = it.uid,
        email = it.email,
        firstName = it.firstName,
        lastName = it.lastName,
        hash = it.hash,
        type = it.type.mapToDomain(),
        gender = it.gender.mapToDomain(),
        alteRia = AlteRia(it.alteRia.code, it.alteRia.status.mapToDomain())
    )
}

/**
 * Null and any value not listed map to UNKNOWN.
 */
private fun Gender2?.mapToDomain(): Gender =
    when (this) {
        Gender2.MALE -> Gender.MALE
        Gender2.FEMALE -> Gender.FEMALE
        Gender2.DIVERSE -> Gender.DIVERSE
        else -> Gender.UNKNOWN
    }

/**
 * The generated unknown entry and null both map to UNKNOWN, so the when is exhaustive without an
 * else.
 */
private fun CustomerTypeEnum?.mapToDomain(): CustomerType = when (this) {
    CustomerTypeEnum.PRIVATE -> CustomerType.PRIVATE
    CustomerTypeEnum.BUSINESS -> CustomerType.BUSINESS
    CustomerTypeEnum.UNKNOWN__, null -> CustomerType.UNKNOWN
}
