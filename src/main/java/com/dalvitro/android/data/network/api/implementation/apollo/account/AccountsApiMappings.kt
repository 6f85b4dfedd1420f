/*
 * Converts between domain entities and Apollo GraphQL types for account operations. The register
 * response mappers return null when any link in the optional data chain is missing, and the
 * AuthData builders then require tokens and user, throwing IllegalArgumentException if either is
 * absent. Token and user fragments from the login and register shapes both go through the two
 * top-level mapToDomain functions, so a change there affects every path. The enum mappers fold
 * null and unrecognized schema values into UNKNOWN.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.account

import com.dalvitro.android.domain.entity.PasswordReminder
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.authentication.CustomerType
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.authentication.Tokens
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.util.apollo.parseDate
import app.content.RegisterResponse
import app.content.TokenData
import fragment.UserData
import com.apollographql.apollo.api.Response
import queries.RegisterMutation
import queries.RegisterWithThirdPartyProviderMutation
import queries.RequestPasswordResetMutation
import queries.UpdateUserMutation
import type.CustomerTypeEnum
import app.util.secondsToMillis

/**
 * Domain UNKNOWN and null both become UNDEFINED; the reverse mapper turns UNDEFINED back into
 * UNKNOWN.
 */
fun Gender?.mapToData(): type.Gender2 {
    return when (this) {
        Gender.MALE -> type.Gender2.MALE
        Gender.FEMALE -> type.Gender2.FEMALE
        Gender.DIVERSE -> type.Gender2.DIVERSE
        Gender.UNKNOWN -> type.Gender2.UNDEFINED
        null -> type.Gender2.UNDEFINED
    }
}

fun Response<RequestPasswordResetMutation.Data>.mapToDomain(): PasswordReminder {
    // Success means only that requestPasswordReset_v2 is present; its content is ignored, so any
    // non-null value gives true and missing data or a missing field gives false.
    val requestPasswordResetV2 = data?.requestPasswordReset_v2?.let {
        true
    } ?: false

    return PasswordReminder(wasSuccess = requestPasswordResetV2)
}

// Distinct JVM names, as the response mappings below only differ in their erased receiver type.
@JvmName("ResponseRegisterMutationData")
fun Response<RegisterMutation.Data>.mapToDomain(): AuthData? =
    data()?.register_v3?.fragments?.registerResponse?.mapToDomain(true)

@JvmName("ResponseRegisterWithThirdPartyProviderMutationMutationData")
fun Response<RegisterWithThirdPartyProviderMutation.Data>.mapToDomain(): AuthData? =
    data()?.registerWithThirdPartyProvider?.asLoginResponse?.fragments?.authData?.mapToDomain()

/**
 * Used by the third-party register mapping: isSigned is always true, and requireNotNull throws
 * IllegalArgumentException when tokens or user is null, so a partial response fails instead of
 * yielding incomplete AuthData.
 */
private fun app.content.AuthData.mapToDomain(): AuthData {
    return AuthData(
        tokens = requireNotNull(tokens?.mapToDomain()),
        user = requireNotNull(user?.mapToDomain()),
        isSigned = true,
    )
}

/**
 * Delegates to the top-level TokenData mapper so both response shapes build Tokens the same way.
 */
private fun app.content.AuthData.Tokens.mapToDomain(): Tokens {
    return mapToDomain(fragments.tokenData)
}

private fun app.content.AuthData.User.mapToDomain(): User {
    return mapToDomain(fragments.userData)
}

/**
 * Same null rules as app.content.AuthData, but isSigned comes from the caller; the register mapping passes
 * true.
 */
private fun RegisterResponse.mapToDomain(isSigned: Boolean): AuthData {
    return AuthData(
        tokens = requireNotNull(tokens?.mapToDomain()),
        user = requireNotNull(user?.mapToDomain()),
        isSigned = isSigned,
    )
}

private fun RegisterResponse.Tokens2.mapToDomain(): Tokens {
    return mapToDomain(fragments.tokenData)
}

private fun RegisterResponse.User2.mapToDomain(): User {
    return mapToDomain(fragments.userData)
}


/**
 * expireIn is in seconds and is stored in milliseconds through secondsToMillis; timeCreatedMillis
 * is the device clock at mapping time, so expiry counts from when the response was mapped.
 */
fun mapToDomain(tokenData: app.content.TokenData): Tokens {
    return Tokens(
        accessToken = tokenData.accessToken,
        refreshToken = tokenData.refreshToken,
        expireInMillis = tokenData.expireIn.toLong().secondsToMillis(),
        timeCreatedMillis = System.currentTimeMillis(),
    )
}

/**
 * Unlike fragment.UserData.mapToDomain, nullable fields pass through unchecked and alteRia is built
 * inline.
 */
fun mapToDomain(userData: fragment.UserData): User {
    // Identity fields are copied as they are, while type and gender go through the private enum
    // mappers, so null becomes UNKNOWN.
    return User(
        uid = userData.uid,
        email = userData.email,
        firstName = userData.firstName,
        lastName = userData.lastName,
        hash = userData.hash,
        type = userData.type.mapToDomain(),
        gender = userData.gender.mapToDomain(),
        alteRia = AlteRia(code = userData.alteRia.code, status = userData.alteRia.status.mapToDomain())
    )
}

/**
 * UNKNOWN__ is what Apollo yields for a server value missing from the client schema; it and null
 * both give CustomerType.UNKNOWN.
 */
private fun CustomerTypeEnum?.mapToDomain(): CustomerType {
    return when (this) {
        CustomerTypeEnum.PRIVATE -> CustomerType.PRIVATE
        CustomerTypeEnum.BUSINESS -> CustomerType.BUSINESS
        null -> CustomerType.UNKNOWN
        CustomerTypeEnum.UNKNOWN__ -> CustomerType.UNKNOWN
    }
}

/**
 * UNDEFINED, null and UNKNOWN__ all fold into Gender.UNKNOWN.
 */
private fun type.Gender2?.mapToDomain(): Gender {
    return when (this) {
        type.Gender2.MALE -> Gender.MALE
        type.Gender2.FEMALE -> Gender.FEMALE
        type.Gender2.DIVERSE -> Gender.DIVERSE
        type.Gender2.UNDEFINED -> Gender.UNKNOWN
        null -> Gender.UNKNOWN
        type.Gender2.UNKNOWN__ -> Gender.UNKNOWN
    }
}

/**
 * Throws IllegalArgumentException if first name, last name or email is missing. alteRia is always
 * null here.
 */
fun UpdateUserMutation.UpdateAccountInformation_v2.mapToDomain(): UserProfile {
    return UserProfile(
        firstName = requireNotNull(this.firstName),
        lastName = requireNotNull(this.lastName),
        email = requireNotNull(this.email),
        gender = requireNotNull(this.gender.mapToDomain()),
        birthDate = this.birthdate?.parseDate(),
        userId = this.uid,
        shippingAddressZipCode = this.zipCode,
        alteRia = null,
    )
}

/**
 * Throws IllegalArgumentException when email, first name or last name is null, and unlike the
 * update mapping it fills alteRia from the fragment.
 */
fun fragment.UserData.mapToDomain(): UserProfile {
    return UserProfile(
        userId = uid,
        email = requireNotNull(email),
        firstName = requireNotNull(firstName),
        lastName = requireNotNull(lastName),
        gender = requireNotNull(gender.mapToDomain()),
        birthDate = birthDate?.parseDate(),
        shippingAddressZipCode = zipCode,
        alteRia = alteRia.mapToDomain(),
    )
}

fun fragment.UserData.AlteRia2.mapToDomain(): AlteRia {
    return AlteRia(code, status.mapToDomain())
}

/**
 * The when has no else branch, so a new ClubStatus value stops this from compiling until it is
 * mapped.
 */
fun type.ClubStatus.mapToDomain(): AlteRia.Status {
    return when (this) {
        type.ClubStatus.DISABLED -> AlteRia.Status.DISABLED
        type.ClubStatus.NEEDOPTIN -> AlteRia.Status.NEED_OPT_IN
        type.ClubStatus.TEMPORARYUNAVAILABLE -> AlteRia.Status.TEMPORARY_UNAVAILABLE
        type.ClubStatus.GENERATED -> AlteRia.Status.GENERATED
        type.ClubStatus.UNKNOWN__ -> AlteRia.Status.UNKNOWN
    }
}
