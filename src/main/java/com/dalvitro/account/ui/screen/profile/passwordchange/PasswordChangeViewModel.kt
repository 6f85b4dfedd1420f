/*
 * Runs a password-change screen: on creation it loads validation rules and publishes them as
 * state, and each submitted action runs the password change and reports back through one-shot
 * events. Events carry loading on or off, success, or failure with an error message resource from
 * getErrorMessageRes. Both coroutines run in viewModelScope, and cancellation is rethrown rather
 * than turned into a failure event.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.accounts.ChangePasswordUseCase
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes
import com.dalvitro.core.util.SingleLiveEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class PasswordChangeViewModel(
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase
) : PasswordChangeViewModel2() {

    private val state = MutableLiveData<PasswordChangeState>()
    private val events = SingleLiveEvent<PasswordChangeEvent>()
    init {
        viewModelScope.launch {
            events.value = PasswordChangeEvent.LoadingChanged(true)
            try {
                val rules = getValidationRulesUseCase.execute()
                events.value = PasswordChangeEvent.LoadingChanged(false)
                state.value = PasswordChangeState.ValidationRulesLoaded(rules)
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when the view model is cleared
                // without posting a failure.
                if (e is CancellationException) throw e
                events.value = PasswordChangeEvent.LoadingChanged(false)
                // Loading is switched off first, so the failure event follows the spinner being
                // hidden.
                events.value = PasswordChangeEvent.PasswordChangeFailed(getErrorMessageRes(e))
            }
        }
    }

    override fun observeState(): LiveData<PasswordChangeState> {
        return state
    }

    override fun observeEvents(): LiveData<PasswordChangeEvent> {
        return events
    }

    override fun submit(action: PasswordChangeAction) {
        when (action) {
            is PasswordChangeAction.SubmitPasswordChange -> submitForm(action.current, action.newPassword)
        }
    }

    private fun submitForm(
        userPassword: String,
        newUserPassword: String
    ) = viewModelScope.launch {
        events.value = PasswordChangeEvent.LoadingChanged(true)

        changePasswordUseCase.execute(userPassword, newUserPassword)
            .onSuccess {
                // On success the success event is posted before loading is cleared, the reverse
                // order of the failure branch.
                events.value = PasswordChangeEvent.PasswordChangeSucceeded
                events.value = PasswordChangeEvent.LoadingChanged(false)
            }.onFailure { throwable ->
                events.value = PasswordChangeEvent.LoadingChanged(false)
                if (throwable is CancellationException) {
                    throw throwable
                }
                // A throwable that is not an Exception gets no failure event; only the loading
                // reset above is posted.
                if (throwable is Exception) {
                    events.value = PasswordChangeEvent.PasswordChangeFailed(getErrorMessageRes(throwable))
                }
            }
    }


}
