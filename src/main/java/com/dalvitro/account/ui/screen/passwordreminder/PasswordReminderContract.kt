/*
 * Separates lasting state, which carries the loaded validation rules, from one-off events that the
 * fragment turns into loading, error, form and dialog updates.
 */
package com.dalvitro.account.ui.screen.passwordreminder

import com.dalvitro.android.domain.entity.validation.ValidationRules

interface PasswordReminderContract {

    sealed class State {
        data class ValidationRulesLoaded(val rules: ValidationRules) : State()
    }

    sealed class Event {
        data class Loading(val isLoading: Boolean) : Event()
        data class OnPasswordReminderException(val e: Exception) : Event()
        object ShowForm : Event()
        object NavigateBack : Event()
    }
}
