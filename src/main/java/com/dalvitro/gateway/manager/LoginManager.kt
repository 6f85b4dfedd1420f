/*
 * Coordinates login and logout side effects. User and session state are read from
 * AuthenticationRepository. On login or logout it sets the unseen-messages refresh flag, publishes
 * LoggedInEvent or LoggedOutEvent on the RxBus and sets up the Constructor user ID. It also
 * subscribes to those same events at construction, so each notification it sends also triggers a
 * wishlist article refresh.
 */
package com.dalvitro.gateway.manager

import app.tracking.EventIntentRouter
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.events.authorization.LoggedInEvent
import com.dalvitro.android.data.rxbus.events.authorization.LoggedOutEvent
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.entity.authentication.AuthData
import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class LoginManager(
    private val rxBus: RxBus,
    private val eventTracker: EventIntentRouter,
    private val logoutUseCase: LogoutUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val constructorIOService: ConstructorIOService,
    private val getUnseenMessagesUseCase: GetUnseenMessagesUseCase,
    private val wishListRepository: WishListRepository
) {

    /**
     * The flow is obtained once at construction, and getLoggedInFlow returns this same instance.
     */
    private val loggedInFlow = authenticationRepository.isUserLoggedIn()

    init {
        subscribeToAuthEvents()
    }

    fun getUserFirstName(): String? = authenticationRepository.getUserFirstName()

    fun getRefreshToken(): String? = authenticationRepository.getRefreshToken()

    fun getUser(): User? = authenticationRepository.getUser()

    fun isBusiness(): Boolean = authenticationRepository.isBusiness()

    fun isLoggedIn(): Boolean = authenticationRepository.isLoggedIn()

    fun getLoggedInFlow(): Flow<Boolean> = loggedInFlow

    /**
     * Logs out and re-establishes an anonymous session, optionally for a new locale. The refresh
     * flag, the logout tracking and the LoggedOutEvent are sent whether or not the logout
     * succeeded. The result is inspected only at the end, which returns null on failure.
     */
    suspend fun logoutAndLoginAnonymous(newLocale: Locale? = null, authTokenExpired: Boolean = false): AuthData? {
        val result = logoutUseCase.logoutAndLoginAnonymous(newLocale)
        getUnseenMessagesUseCase.setRefreshUnseenMessages(true)
        eventTracker.trackLogout()
        rxBus.send(LoggedOutEvent())
        // When the token has expired, the Constructor user ID setup is skipped.
        if (!authTokenExpired) {
            initConstructorUserId()
        }
        return if (result.isFailure) null else result.getOrNull()
    }

    suspend fun notifyLoggedIn() {
        getUnseenMessagesUseCase.setRefreshUnseenMessages(true)
        rxBus.send(LoggedInEvent())
        initConstructorUserId()
    }

    /**
     * Reads isLoggedIn() at call time, so it must run after the session change that precedes it.
     */
    private suspend fun initConstructorUserId() {
        constructorIOService.setupConstructorUserId(isLoggedIn())
    }

    /**
     * Registered once from init and never removed here. Both events refresh wishlist articles.
     */
    private fun subscribeToAuthEvents() {
        rxBus.subscribe(LoggedInEvent::class.java) {
            wishListRepository.refreshArticles()
        }
        rxBus.subscribe(LoggedOutEvent::class.java) {
            wishListRepository.refreshArticles()
        }
    }
}
