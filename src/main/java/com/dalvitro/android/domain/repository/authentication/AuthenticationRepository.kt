package com.dalvitro.android.domain.repository.authentication

import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {

    /**
     * Emits login state over time; isLoggedIn below is the one-shot synchronous read.
     */
    fun isUserLoggedIn(): Flow<Boolean>

    fun isLoggedIn(): Boolean

    fun getUserFirstName(): String?

    fun getUser(): User?

    /**
     * Change the user information and trigger a state change.
     */
    @Throws(IllegalAccessException::class)
    fun changeAuthData(result: Result<AuthData>)

    /**
     * Handle the success event in case the user has actively signed in.
     */
    suspend fun onAuthDataFetched(result: Result<AuthData>)

    /**
     * Non-suspending counterpart of onAuthDataFetched, so it can be called outside a coroutine.
     */
    fun onAuthDataChanged(result: Result<AuthData>)

    /**
     * Authenticates the user either with their previous session if available else creates a new session
     */
    @Throws(SignedTokenInvalidException::class)
    suspend fun authenticateOnAppStart(): Result<AuthData>

    /**
     * Failure comes back inside Result. A null newLocale keeps the current locale.
     */
    suspend fun logoutAndLoginAnonymous(newLocale: Locale?): Result<AuthData>

    /**
     * Authenticates the user with email and password
     *
     * @param email
     * @param password
     */
    suspend fun loginSigned(email: String, password: String): Result<AuthData>

    /**
     * Check is the auth token expire and refresh.
     *
     */
    @Throws(SignedTokenInvalidException::class)
    suspend fun refreshAuthToken()

    /**
     * Gets the information belonging to the currently logged in user.
     */
    fun getUserInfo(): UserInfo?

    /**
     * Null when no auth data or no refresh token is held.
     */
    fun getRefreshToken(): String?

    /**
     * State whether or not the logged in user is a business user
     */
    fun isBusiness(): Boolean

    fun authTokenNeedsRefreshing(): Boolean

    suspend fun updateAlteRiaInfo(alteRia: AlteRia)

    suspend fun loginWithThirdParty(token: String): Result<AuthData>

    suspend fun associateWithThirdPartyProvider(token: String)

    suspend fun removeThirdPartyProviderAssociation()

    suspend fun onEmailChanged(email: String)

    suspend fun getUserAuthProviders(): ProfileType

    companion object {
        /**
         * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
         */
        val REFRESH_TOKEN_EXPIRY_THRESHOLD = TimeUnit.MINUTES.toMillis(5)
    }

}
