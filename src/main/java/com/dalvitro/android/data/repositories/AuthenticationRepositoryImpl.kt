/*
 * Holds the current AuthData in memory and mirrors it to persistence and to the static headers of
 * GraphqlInterceptor. A state flow exposes whether the session is signed. The constructor loads
 * persisted data, and authenticateOnAppStart reloads it, then either refreshes an expired signed
 * token or logs in anonymously. Login, refresh and logout results all pass through
 * onAuthDataChanged, which updates memory, storage and headers in that order. onAuthDataFetched
 * adds a LoginHook on top of that.
 */
package com.dalvitro.android.data.repositories

import android.os.Bundle

import com.dalvitro.android.data.hook.LoginHook
import com.dalvitro.android.data.hook.LogoutHook
import com.dalvitro.android.data.hook.UserSessionInvalidHook
import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi
import com.dalvitro.android.data.network.interceptor.GraphqlInterceptor
import com.dalvitro.android.data.persistance.PersistenceManager
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.authentication.CustomerType
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.exceptions.BadCredentialsException
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.exceptions.UnauthorizedException
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.authentication.UserInfo
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Identifiable
import com.dalvitro.common.manager.HookManager

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthenticationRepositoryImpl(
    private val authenticationApi: AuthenticationApi,
    private val hookManager: HookManager,
    private val deviceIdProvider: Identifiable,
    private val persistenceManager: PersistenceManager,
    private val buildContext: ContentRepository
) : AuthenticationRepository {

    /**
     * A null value means no session of any kind, signed or anonymous. Most getters then return
     * null or false.
     */
    private var authData: AuthData? = null
    /**
     * Written only in setAuthData from isSigned, so it is true for signed sessions and false for
     * anonymous or missing data.
     */
    private val _isUserLoggedIn = MutableStateFlow(false)
    private val isUserLoggedIn: StateFlow<Boolean> = _isUserLoggedIn

    /**
     * Runs at construction so the interceptor headers are set from persisted data before any
     * request is made.
     */
    init {
        initializeAuthData()
    }

    /**
     * Turns an UnauthorizedException from signed login into SignedTokenInvalidException and
     * returns any other exception unchanged.
     */
    private fun getSignedAuthThrowable(exception: Exception): Exception {
        return if (exception is UnauthorizedException) SignedTokenInvalidException() else exception
    }

    /**
     * With tokens created at C that live for E, a refresh is due once the current time passes C +
     * E − REFRESH_TOKEN_EXPIRY_THRESHOLD. Anonymous or missing sessions return false.
     */
    override fun authTokenNeedsRefreshing() = when {
        !isLoggedIn() -> false
        else -> authData?.let {
            it.tokens.run { timeCreatedMillis + expireInMillis - AuthenticationRepository.REFRESH_TOKEN_EXPIRY_THRESHOLD < System.currentTimeMillis() }
        } ?: false
    }

    /**
     * When nothing is persisted, authData becomes null but the interceptor headers keep whatever
     * values they held before.
     */
    private fun initializeAuthData() {
        setAuthData(persistenceManager.loadAuthData())
        authData?.let {
            setTokenOnInterceptor(it.tokens.accessTokenHeader)
        }
    }

    // anonymous tokens are renewed 90 days before they actually expire
    private val isAnonymousTokenExpiredOrMissing: Boolean
        get() = authData?.tokens?.run { timeCreatedMillis + expireInMillis - 7_776_000_000L < System.currentTimeMillis() } ?: true

    /**
     * Missing auth data counts as expired.
     */
    private val isSignedTokenExpired: Boolean
        get() = authData?.tokens?.run { timeCreatedMillis + expireInMillis < System.currentTimeMillis() } ?: true

    private fun setAuthData(value: AuthData?) {
        _isUserLoggedIn.value = value?.isSigned ?: false
        authData = value
    }

    /**
     * These are static fields, so every request through GraphqlInterceptor carries the values set
     * last. The device id and cdnUrl are rewritten on every call.
     */
    private fun setTokenOnInterceptor(accessTokenHeader: String?) {
        GraphqlInterceptor.accessTokenHeaderValue = accessTokenHeader
        GraphqlInterceptor.deviceIdHeaderValue = deviceIdProvider.identifier
        GraphqlInterceptor.applicationId = buildContext.cdnUrl
    }

    override suspend fun associateWithThirdPartyProvider(token: String) {
        if (authData != null) authenticationApi.associateWithThirdPartyProvider(token = token)
    }

    /**
     * A signed session refreshes only once fully expired, not at the earlier threshold. Anonymous
     * or missing data triggers an anonymous login that passes the old access token, or null if
     * there is none. If the anonymous login result is a failure, onAuthDataChanged throws. The
     * method returns a failure only when no auth data exists afterwards.
     */
    override suspend fun authenticateOnAppStart(): Result<AuthData> {
        initializeAuthData()
        when {
            isLoggedIn() -> {
                if (isSignedTokenExpired) refreshAuthToken()
            }
            isAnonymousTokenExpiredOrMissing -> onAuthDataChanged(
                authenticationApi.loginAnonymous(oldAccessToken = authData?.tokens?.accessToken)
            )
        }
        return authData?.let { Result.success(it) } ?: Result.failure(IllegalStateException())
    }

    /**
     * Only when isTrackingEnabled is true; otherwise it throws before any state changes.
     */
    override fun changeAuthData(result: Result<AuthData>) {
        if (buildContext.isTrackingEnabled) {
            onAuthDataChanged(result)
        } else throw IllegalAccessException("This operation is not allowed on non-staging variant")
    }

    override fun getRefreshToken() = authData?.tokens?.refreshToken

    override fun getUser() = authData?.user

    /**
     * Without auth data, ProfileType.Normal(false) is returned and no API call is made.
     */
    override suspend fun getUserAuthProviders() = authData?.let { authenticationApi.getUserAuthProviders() }
        ?: ProfileType.Normal(false)

    override fun getUserFirstName() = authData?.user?.firstName

    override fun getUserInfo() = authData?.user?.toUserInfo()

    override fun isBusiness() = authData?.user?.type == CustomerType.BUSINESS

    override fun isLoggedIn() = authData?.isSigned == true

    override fun isUserLoggedIn() = isUserLoggedIn

    /**
     * The try also covers onAuthDataFetched, so a failed Result thrown by its getOrThrow is
     * converted too.
     */
    override suspend fun loginSigned(email: String, password: String) = try {
        authenticationApi.loginSigned(email = email, password = password).also { onAuthDataFetched(it) }
    } catch (e: Exception) {
        throw getSignedAuthThrowable(e)
    }

    override suspend fun loginWithThirdParty(token: String) = authenticationApi.loginWithThirdParty(
        token = token
    ).also {
        onAuthDataFetched(it)
    }

    /**
     * State is replaced before LogoutHook runs, so hook listeners already see the anonymous
     * session. A failed result throws in onAuthDataChanged, and then LogoutHook is not executed.
     */
    override suspend fun logoutAndLoginAnonymous(newLocale: Locale?): Result<AuthData> {
        val anonymousAuthResult = authenticationApi.logoutAndLoginAnonymous(
            newLocale = newLocale
        )
        onAuthDataChanged(anonymousAuthResult)
        hookManager.execute(LogoutHook::class.java)
        return anonymousAuthResult
    }

    /**
     * getOrThrow comes first, so a failed result throws before memory, storage or headers change.
     */
    override fun onAuthDataChanged(result: Result<AuthData>) {
        val authDataRes = result.getOrThrow()
        setAuthData(authDataRes)
        persistenceManager.persistAuthData(data = authDataRes)
        setTokenOnInterceptor(authDataRes.tokens.accessTokenHeader)
    }

    override suspend fun onAuthDataFetched(result: Result<AuthData>) {
        val authDataRes = result.getOrThrow()
        onAuthDataChanged(result)
        // putSerializable takes a Serializable, so AuthData must implement it for this line to
        // compile.
        hookManager.execute(
            LoginHook::class.java,
            Bundle().apply { putSerializable("AUTH_DATA_EXTRA", authDataRes) }
        )
    }

    override suspend fun onEmailChanged(email: String) {
        // Does nothing without auth data. The update is stored and persisted but fires no hook.
        authData?.let {
            onAuthDataChanged(Result.success(it.copy(user = it.user.copy(email = email))))
        }
    }

    override suspend fun refreshAuthToken() {
        // Without a refresh token this throws at once, and the API is not called.
        val refreshToken = authData?.tokens?.refreshToken ?: throw SignedTokenInvalidException()
        try {
            authenticationApi.refreshToken(refreshToken = refreshToken).also {
                onAuthDataChanged(it)
            }
        } catch (e: BadCredentialsException) {
            // means refresh token has expired so logout user and create anonymous token
            logoutAndLoginAnonymous(null)
            // publish an hook so it can be listen by anyone who is interested
            hookManager.execute(UserSessionInvalidHook::class.java)
        } catch (e: CancellationException) {
            // Rethrown unchanged so coroutine cancellation is not swallowed.
            throw e
        }
    }

    override suspend fun removeThirdPartyProviderAssociation() {
        if (authData != null) authenticationApi.removeThirdPartyProviderAssociation()
    }

    override suspend fun updateAlteRiaInfo(alteRia: AlteRia) {
        authData?.let {
            val authData = it.copy(
                user = it.user.copy(
                    alteRia = alteRia
                )
            )
            // The copy is stored and persisted here, then onAuthDataFetched stores it again,
            // updates the interceptor headers and fires LoginHook with the new data.
            setAuthData(authData)
            persistenceManager.persistAuthData(authData)
            onAuthDataFetched(Result.success(authData))
        }
    }
}

/**
 * A missing firstName or email becomes an empty string, and uid is passed through as is.
 */
internal fun User.toUserInfo() = UserInfo(firstName ?: "", email ?: "", uid)
