/*
 * Turns LoginAction values into work on viewModelScope and publishes results, one-off notices
 * through _events and screen state through _state. InitPage should come before SubmitLoginForm,
 * because handleSubmitForm reads the authenticationType that initPage stores to decide whether to
 * link a provider token. Both coroutine flows post Loading(true) first and Loading(false) in
 * finally.
 */
package com.dalvitro.account.ui.screen.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.exceptions.InternetConnectionException
import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase
import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.authentication.LoginUseCase
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase
import com.dalvitro.common.content.Screen
import com.dalvitro.core.util.SingleLiveEvent
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.ui.recycler.toAccountInfo
import app.tracking.EventIntentRouter

class LoginViewModel(
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val loginUseCase: LoginUseCase,
    private val syncUserZipCodeUseCase: SyncUserZipCodeUseCase,
    private val associateUserAuthProvidersUseCase: AssociateUserAuthProvidersUseCase,
    private val eventTracker: EventIntentRouter
) : BaseLoginViewModel() {

    private val _events: SingleLiveEvent<LoginEvent> = SingleLiveEvent()
    /**
     * Events go through SingleLiveEvent, while state uses a plain MutableLiveData, whose latest
     * value reaches new observers again.
     */
    private val _state: MutableLiveData<LoginState> = MutableLiveData()

    override val events: LiveData<LoginEvent>
        get() = _events
    override val state: LiveData<LoginState>
        get() = _state

    /**
     * Stays Normal until InitPage replaces it; only the ThirdParty case changes what a successful
     * login does.
     */
    private var authenticationType: AuthenticationType = AuthenticationType.Normal()

    /**
     * Runs login, then the optional provider link, zip sync and tracking, then posts LoginSuccess;
     * an exception at any step skips the remaining steps. Because finally runs after LoginSuccess
     * or LoginError is set, Loading(false) is the last state value left once the call finishes.
     */
    private fun handleSubmitForm(email: String, pwd: String) {
        _state.value = LoginState.Loading(true)

        viewModelScope.launch {
            try {
                val user = loginUseCase.login(email, pwd)
                if (authenticationType is AuthenticationType.ThirdParty) {
                    // A mutable property is not smart-cast by the is check, so the safe cast reads
                    // the token again; a null token skips linking.
                    val socialToken = (authenticationType as? AuthenticationType.ThirdParty)?.providerToken
                    socialToken?.let {
                        associateUserAuthProvidersUseCase.execute(true, it)
                    }
                }
                syncUserZipCodeUseCase.execute()
                eventTracker.trackLogin(user.user.toAccountInfo(false))
                _state.value = LoginState.LoginSuccess
            } catch (exception: Exception) {
                // Rethrowing keeps coroutine cancellation, such as when the ViewModel is cleared,
                // from being tracked and reported as a login error.
                if (exception is CancellationException) throw exception
                eventTracker.trackLoginError("com.dalvitro.tracking.action.TRACK_LOGIN", exception.toString())

                // Only UnknownHostException becomes the no-internet event. Any other failure sets
                // LoginError, including one from zip sync or tracking after the login call itself
                // succeeded.
                if (exception is UnknownHostException) {
                    _events.value = LoginEvent.NoInternetConnection
                } else {
                    _state.value = LoginState.LoginError
                }
            } finally {
                _state.value = LoginState.Loading(false)
            }
        }
    }

    /**
     * Returns the launched Job; dispatch ignores it.
     */
    private fun initPage(authenticationType: AuthenticationType) = viewModelScope.launch {
        this@LoginViewModel.authenticationType = authenticationType
        _state.value = LoginState.Loading(true)

        try {
            val rules = getValidationRulesUseCase.execute()
            _events.value = LoginEvent.ValidationRulesLoaded(rules)
        } catch (e: InternetConnectionException) {
            _events.value = LoginEvent.ConnectionError
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            _events.value = LoginEvent.ConnectionError
        } finally {
            _state.value = LoginState.Loading(false)
        }
    }

    private fun trackScreenVisit(customScreenSource: Screen?) {
        eventTracker.trackScreenWithSuffix(
            screen = Screen.LOGIN,
            suffix = "root",
            source = customScreenSource
        )
    }

    /**
     * Only InitPage and SubmitLoginForm start coroutines. The other actions set _state or call the
     * tracker directly, and LiveData's value setter must run on the main thread.
     */
    override fun dispatch(action: LoginAction) {
        when (action) {
            is LoginAction.InitPage -> initPage(action.authenticationType)
            is LoginAction.SubmitLoginForm -> handleSubmitForm(action.email, action.pwd)
            is LoginAction.TrackScreenVisitSource -> trackScreenVisit(action.customScreenSource)
            is LoginAction.GoToPasswordReminderScreen -> _state.value = LoginState.NavigateToPasswordReminderScreen(action.email)
            is LoginAction.Dismiss -> _state.value = LoginState.Reset
        }
    }
}
