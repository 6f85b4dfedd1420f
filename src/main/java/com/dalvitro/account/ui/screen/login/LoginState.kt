/*
 * Screen states posted by the view model: loading toggles, login outcome, navigation and reset.
 */
package com.dalvitro.account.ui.screen.login

sealed class LoginState {
    object LoginSuccess : LoginState()
    object LoginError : LoginState()
    data class Loading(val isLoading: Boolean) : LoginState()
    data class NavigateToPasswordReminderScreen(val email: String) : LoginState()
    object Reset : LoginState()
}
