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
import fragment.AuthDataFragment
import p4.p_2
import queries.LogoutAndLoginAnonymouslyMutation
import queries.LoginAnonymousMutation
import queries.LoginAuthenticatedMutation
import queries.LoginWithThirdPartyProviderMutation
import queries.RefreshTokenMutation
import type.CustomerTypeEnum
import type.ExistentAssociation
import type.GenderEnum

@JvmName("ResponseLoginAnonymousMutationData")
internal fun p_2<LoginAnonymousMutation.Data>.mapToDomain(): AuthData? =
    b()?.loginAnonymously?.fragments?.authData?.mapToDomain(isSigned = false)

@JvmName("ResponseLoginAuthenticatedMutationData")
internal fun p_2<LoginAuthenticatedMutation.Data>.mapToDomain(): AuthData? =
    b()?.loginWithEmailAndPassword?.fragments?.authData
        ?.mapToDomain(isSigned = true)

@JvmName("ResponseLoginWithThirdPartyProviderMutationData")
internal fun p_2<LoginWithThirdPartyProviderMutation.Data>.mapToDomain(): Result<AuthData> {
    return try {
        // Any null along this chain throws, and so does a missing token or user in the fragment
        // mapper. The catch then reads the error variant of the response instead.
        val data = b()?.loginWithThirdPartyProvider?.asLoginResponse?.fragments?.authData
            ?.mapToDomain(isSigned = true) ?: throw IllegalStateException()
        Result.success(data)
    } catch (e: Exception) {
        // The error response lists which logins already exist for the account
        val associations =
            b()?.loginWithThirdPartyProvider?.asLoginWithThirdPartyProviderError?.existentAssociations
        // Order matters: a Home24 password login wins even when other associations are listed. An
        // empty list means no login exists, and any other list means a different provider. A null
        // list means the response was not the error variant.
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
internal fun p_2<RefreshTokenMutation.Data>.mapToDomain(): AuthData? =
    b()?.refreshToken?.fragments?.authData?.mapToDomain(isSigned = true)

internal fun p_2<LogoutAndLoginAnonymouslyMutation.Data>.mapToDomain(): AuthData? =
    b()?.logoutAndLoginAnonymously?.fragments?.authData?.mapToDomain(isSigned = false)

/**
 * requireNotNull throws IllegalArgumentException when tokens or user is absent. Only the
 * third-party mapper catches it; the others let it propagate.
 */
private fun AuthDataFragment.mapToDomain(isSigned: Boolean): AuthData = AuthData(
    tokens = requireNotNull(tokens?.mapToDomain()),
    user = requireNotNull(user?.mapToDomain()),
    isSigned = isSigned
)

/**
 * expireIn is widened to Long before scaling so large values cannot overflow Int, e.g. 3600
 * becomes 3600000. createdAtMillis is the local time of mapping, not a server timestamp.
 */
private fun AuthDataFragment.Tokens.mapToDomain(): Tokens = fragments.authData.let {
    Tokens(
        accessToken = it.accessToken,
        refreshToken = it.refreshToken,
        expireIn = it.expireIn.toLong() * 1000,
        createdAtMillis = System.currentTimeMillis()
    )
}

private fun AuthDataFragment.User.mapToDomain(): User = fragments.userData.let {
    User(
        id = it.uid,
        email = it.email,
        firstName = it.firstName,
        lastName = it.lastName,
        visitorHash = it.visitorHash,
        customerType = it.type.mapToDomain(),
        gender = it.gender.mapToDomain(),
        alteRia = AlteRia(it.alteRia.id, it.alteRia.clubStatus.mapToDomain())
    )
}

/**
 * A null gender or any value not listed maps to UNKNOWN.
 */
private fun GenderEnum?.mapToDomain(): Gender =
    when (this) {
        GenderEnum.MALE -> Gender.MALE
        GenderEnum.FEMALE -> Gender.FEMALE
        GenderEnum.DIVERSE -> Gender.DIVERSE
        else -> Gender.UNKNOWN
    }

private fun CustomerTypeEnum?.mapToDomain(): CustomerType = when (this) {
    CustomerTypeEnum.PRIVATE -> CustomerType.PRIVATE
    CustomerTypeEnum.BUSINESS -> CustomerType.BUSINESS
    // UNKNOWN__ is Apollo's fallback for enum values the client schema does not know.
    CustomerTypeEnum.UNKNOWN__, null -> CustomerType.UNKNOWN
}
