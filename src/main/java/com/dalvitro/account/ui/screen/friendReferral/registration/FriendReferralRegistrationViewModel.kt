/*
 * ViewModel for the friend referral registration screen. It keeps screen state in a Compose state
 * holder, loads the referral offer, runs third-party login, and emits one-time effects through a
 * channel. handleAction is the single entry point. Each action launches a coroutine in
 * viewModelScope, which updates state and/or sends an effect.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.exceptions.login.AnotherLoginAssociationException
import com.dalvitro.android.domain.exceptions.login.Home24LoginAssociationException
import com.dalvitro.android.domain.exceptions.login.NoLoginAssociationException
import com.dalvitro.android.domain.usecases.authentication.LoginWithThirdPartyUseCase
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralRegistrationUseCase
import app.tracking.EventIntentRouter
import app.ui.recycler.toAccountInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FriendReferralRegistrationViewModel(
    private val registrationUseCase: ConfigureFriendReferralRegistrationUseCase,
    private val loginUseCase: LoginWithThirdPartyUseCase,
    private val eventTracker: EventIntentRouter,
) : ViewModel() {

    /**
     * Assigned only when InitPage carries a non-null id. The create-account navigation reads it,
     * so it stays null until InitPage has run.
     */
    private var referralId: String? = null

    /**
     * Compose snapshot state, so composables reading uiState recompose after each setState.
     */
    private val state = mutableStateOf(FriendReferralRegistrationState())

    val uiState: FriendReferralRegistrationState
        get() = state.value

    private fun setState(value: FriendReferralRegistrationState) {
        state.value = value
    }

    private fun configureFriendReferral(refId: String?) = viewModelScope.launch {
        // A null id marks the page as an error without calling the use case. isPageLoading is left
        // unchanged.
        if (refId == null) {
            setState(state.value.copy(isError = true)); return@launch
        }
        this@FriendReferralRegistrationViewModel.referralId = refId
        // referralId was just assigned a non-null value, so orEmpty never substitutes here. On
        // success, an invalid referral id still sets isError. On failure, only isError changes.
        registrationUseCase.invoke(referralId.orEmpty()).fold(
            onSuccess = { data ->
                setState(
                    state.value.copy(
                        friendReferralRegistration = state.value.friendReferralRegistration.copy(
                            offerText = data.offerText,
                            disclaimerText = data.disclaimerText,
                            isValidReferralId = data.isValidReferralId,
                            icon = data.icon,
                        ),
                        isPageLoading = false,
                        isError = data.isValidReferralId.not(),
                    )
                )
            },
            onFailure = {
                setState(state.value.copy(isError = true))
            }
        )
    }

    private fun handleLoginWithThirdParty(authenticationType: AuthenticationType.ThirdParty) =
        viewModelScope.launch {
            setState(state.value.copy(isThirdPartyLoginLoading = true))
            // The try block evaluates to the effect to send. getOrThrow rethrows a failed result
            // so that the catch below can map it. User tracking runs only when the result value is
            // non-null.
            val effect = try {
                loginUseCase.execute(authenticationType.providerToken).getOrThrow()?.let { data ->
                    eventTracker.trackUser(data.user.toAccountInfo(true))
                }
                FriendReferralRegistrationEffect.OnLoginSuccess(authenticationType = authenticationType)
            } catch (error: Exception) {
                // Both association exceptions lead to the login screen. For
                // AnotherLoginAssociationException, isHome24Association is copied as false. Any
                // other exception becomes ShowError.
                when (error) {
                    is Home24LoginAssociationException -> FriendReferralRegistrationEffect.NavigateToLoginScreen(authenticationType = authenticationType)
                    is AnotherLoginAssociationException -> FriendReferralRegistrationEffect.NavigateToLoginScreen(authenticationType = authenticationType.copy(isHome24Association = false))
                    is NoLoginAssociationException -> FriendReferralRegistrationEffect.NavigateToRegisterScreen(authenticationType = authenticationType)
                    else -> FriendReferralRegistrationEffect.ShowError
                }
            } finally {
                // Runs on success and on failure, so the loading flag is cleared before the effect
                // is sent.
                setState(state.value.copy(isThirdPartyLoginLoading = false))
            }
            // Channel() is a rendezvous channel, so send suspends until a collector of effects
            // receives the effect.
            effectChannel.send(effect)
        }

    private fun handleOnCreateAccountClick() = viewModelScope.launch {
        effectChannel.send(
            FriendReferralRegistrationEffect.NavigateToRegisterScreen(
                authenticationType = AuthenticationType.Normal(referralId)
            )
        )
    }

    fun handleAction(action: FriendReferralRegistrationEvent) {
        when (action) {
            is FriendReferralRegistrationEvent.InitPage -> configureFriendReferral(action.referralId)
            is FriendReferralRegistrationEvent.LoginWithThirdParty -> handleLoginWithThirdParty(action.authenticationType)
            is FriendReferralRegistrationEvent.Back -> handleOnCreateAccountClick()
        }
    }

    /**
     * Declared after the methods that use it. Property initializers finish during construction,
     * before any handleAction call can launch a sender. Through receiveAsFlow, each effect goes to
     * only one collector.
     */
    private val effectChannel = Channel<FriendReferralRegistrationEffect>()
    val effects: Flow<FriendReferralRegistrationEffect> = effectChannel.receiveAsFlow()
}
