/*
 * Authentication operations as suspend functions: signed, anonymous and third-party login, logout
 * into an anonymous session and token refresh each return a Result of AuthData, while the provider
 * lookup returns a ProfileType and the two provider association calls return nothing.
 */
package com.dalvitro.android.data.network.api.contract.authentication

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.profile.ProfileType
import java.util.Locale

interface AuthenticationApi {

    suspend fun loginSigned(
        email: String,
        password: String,
    ): Result<AuthData>

    suspend fun loginAnonymous(oldAccessToken: String?): Result<AuthData>

    suspend fun logoutAndLoginAnonymous(newLocale: Locale?): Result<AuthData>

    suspend fun refreshToken(refreshToken: String): Result<AuthData>

    suspend fun getUserAuthProviders(): ProfileType

    suspend fun loginWithThirdParty(token: String): Result<AuthData>

    suspend fun associateWithThirdPartyProvider(token: String)

    suspend fun removeThirdPartyProviderAssociation()
}
