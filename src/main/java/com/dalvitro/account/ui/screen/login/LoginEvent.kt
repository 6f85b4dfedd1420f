/*
 * One-off notices from the view model: loaded validation rules or a connection failure.
 */
package com.dalvitro.account.ui.screen.login

import com.dalvitro.android.domain.entity.validation.ValidationRules

sealed class LoginEvent {
    data class ValidationRulesLoaded(val rules: ValidationRules) : LoginEvent()
    object NoInternetConnection : LoginEvent()
    object ConnectionError : LoginEvent()
}
