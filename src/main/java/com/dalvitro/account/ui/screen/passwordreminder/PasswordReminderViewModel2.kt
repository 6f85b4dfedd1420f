/*
 * Drives the password reminder screen: dispatch routes each action, either tracking a screen view
 * on resume or launching a coroutine that loads validation rules or submits an email. Lasting
 * results go into the state LiveData, while loading flags, navigation and errors go out as
 * one-shot events. Both coroutines bracket their work with Loading(true) and Loading(false), and
 * they turn any thrown Exception into an OnPasswordReminderException event so it does not escape
 * the coroutine.
 */
package com.dalvitro.account.ui.screen.passwordreminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.accounts.RequestPasswordReminderUseCase
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase
import com.dalvitro.common.content.Screen
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.launch
import app.tracking.EventIntentRouter

class PasswordReminderViewModel2(
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val passwordReminderUseCase: RequestPasswordReminderUseCase,
    private val eventTracker: EventIntentRouter
) : PasswordReminderViewModel() {

    private val uiState = MutableLiveData<PasswordReminderContract.State>()
    override val state: LiveData<PasswordReminderContract.State> = uiState

    private val uiEvents = SingleLiveEvent<PasswordReminderContract.Event>()
    override val events: LiveData<PasswordReminderContract.Event>
        get() = uiEvents

    private fun handleInitPage() = viewModelScope.launch {
        uiEvents.value = PasswordReminderContract.Event.Loading(true)
        try {
            val validationRules = getValidationRulesUseCase.execute()
            // Loading(false) is sent before the rules are published as state, so observers see
            // loading end before the rules arrive.
            uiEvents.value = PasswordReminderContract.Event.Loading(false)
            uiState.value = PasswordReminderContract.State.ValidationRulesLoaded(validationRules)
        } catch (e: Exception) {
            uiEvents.value = PasswordReminderContract.Event.Loading(false)
            uiEvents.value = PasswordReminderContract.Event.OnPasswordReminderException(e)
        }
    }

    private fun handleSubmitForm(email: String) = viewModelScope.launch {
        uiEvents.value = PasswordReminderContract.Event.Loading(true)
        try {
            val passwordReminderResponse = passwordReminderUseCase.requestPasswordReminder(email)
            // A request that returns without throwing but reports failure reopens the form instead
            // of navigating back.
            if (passwordReminderResponse.wasSuccess) {
                uiEvents.value = PasswordReminderContract.Event.NavigateBack
            } else {
                uiEvents.value = PasswordReminderContract.Event.ShowForm
            }
        } catch (e: Exception) {
            uiEvents.value = PasswordReminderContract.Event.OnPasswordReminderException(e)
        } finally {
            // Because this runs in finally, loading ends on success, failure and exception alike,
            // and it is always sent after the outcome event.
            uiEvents.value = PasswordReminderContract.Event.Loading(false)
        }
    }

    override fun dispatch(action: PasswordReminderAction) {
        when (action) {
            is PasswordReminderAction.Initialize -> handleInitPage()
            is PasswordReminderAction.Resume ->
                eventTracker.trackScreenView(Screen.PWD_RESET, "root")
            is PasswordReminderAction.SubmitPasswordReminderForm -> handleSubmitForm(action.email)
        }
    }
}
