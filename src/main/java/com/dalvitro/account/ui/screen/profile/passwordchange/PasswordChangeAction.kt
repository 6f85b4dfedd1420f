/*
 * Carries the current and new password a submit sends to the view model.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange

sealed class PasswordChangeAction {
    data class SubmitPasswordChange(
        val current: String,
        val newPassword: String
    ) : PasswordChangeAction()
}
