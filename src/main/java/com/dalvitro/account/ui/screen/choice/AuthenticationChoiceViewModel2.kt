/*
 * Runs a third-party login and turns its outcome into a single UI event. dispatch hands the login
 * action to handleLoginWithThirdParty. That method starts a coroutine which raises the loading
 * state and calls the use case with the provider token. It then maps success or each known
 * exception to an event, clears the loading state in a finally block, and only then posts the
 * event. View state and events are exposed to observers as two separate read-only LiveData
 * streams; only this class writes either of them.
 */
package com.dalvitro.account.ui.screen.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.exceptions.login.AnotherLoginAssociationException
import com.dalvitro.android.domain.exceptions.login.Home24LoginAssociationException
import com.dalvitro.android.domain.exceptions.login.NoLoginAssociationException
import com.dalvitro.android.domain.usecases.authentication.LoginWithThirdPartyUseCase
import com.dalvitro.core.util.SingleLiveEvent
import app.ui.recycler.toAccountInfo
import kotlinx.coroutines.launch
import app.tracking.EventIntentRouter

internal class AuthenticationChoiceViewModel2(
    private val loginWithThirdPartyUseCase: LoginWithThirdPartyUseCase,
    private val eventTracker: EventIntentRouter
) : AuthenticationChoiceViewModel() {
    /**
     * Backing holder for state; observers see it only through the read-only LiveData below.
     */
    private val mutableViewState = MutableLiveData<AuthenticationChoiceState>()
    override val state: LiveData<AuthenticationChoiceState> = mutableViewState

    /**
     * Effects travel apart from state, so a navigation or error event is never stored as part of
     * the screen state.
     */
    private val effectChannel = SingleLiveEvent<AuthenticationChoiceEvent>()
    override val events: LiveData<AuthenticationChoiceEvent> = effectChannel

    /**
     * The when has a single branch, so any new action type needs its own case here.
     */
    override fun dispatch(action: AuthenticationChoiceAction) {
        when (action) {
            is AuthenticationChoiceAction.LoginWithThirdParty -> handleLoginWithThirdParty(action.authenticationType)
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, which lets the LiveData values below be assigned
     * directly.
     */
    private fun handleLoginWithThirdParty(authenticationType: AuthenticationType.ThirdParty) = viewModelScope.launch {
        mutableViewState.value = AuthenticationChoiceState.ThirdPartyLoginLoading(true)

        // The try is an expression: the value of whichever branch finishes becomes the effect.
        val effect = try {
            val result = loginWithThirdPartyUseCase.execute(authenticationType.providerToken)
            // A failed result is rethrown and handled below like a thrown failure.
            val authData = result.getOrThrow()
            // Tracking runs only after a successful result; an exception thrown here also lands in
            // the catch and yields ShowRequestError.
            eventTracker.trackLogin(authData.user.toAccountInfo(true))
            AuthenticationChoiceEvent.ShowAuthenticationHelp
        } catch (exception: Exception) {
            when (exception) {
                is Home24LoginAssociationException -> {
                    // The login screen gets the type unchanged.
                    AuthenticationChoiceEvent.NavigateToLoginScreen(authenticationType)
                }
                is AnotherLoginAssociationException -> {
                    // Same destination as above, but with isHome24Association set to false on a
                    // copy, so the caller's value is left as it was.
                    AuthenticationChoiceEvent.NavigateToLoginScreen(
                        authenticationType.copy(isHome24Association = false)
                    )
                }
                is NoLoginAssociationException -> {
                    // With no association found, the user is sent to registration instead.
                    AuthenticationChoiceEvent.NavigateToRegisterScreen(authenticationType)
                }
                else -> AuthenticationChoiceEvent.ShowRequestError
            }
        } finally {
            // This runs on every path, so loading always ends, including when the event is an
            // error.
            mutableViewState.value = AuthenticationChoiceState.ThirdPartyLoginLoading(false)
        }
        // Posted after the finally block, so observers see loading false before they receive the
        // event.
        effectChannel.value = effect
    }
}
