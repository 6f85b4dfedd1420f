/*
 * One-off outcomes from the view model: loading toggles, success, or failure with a string
 * resource.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange

import androidx.annotation.StringRes

sealed class PasswordChangeEvent {
    data class LoadingChanged(val isLoading: Boolean) : PasswordChangeEvent()
    object PasswordChangeSucceeded : PasswordChangeEvent()
    data class PasswordChangeFailed(
        @StringRes val errorMessageRes: Int
    ) : PasswordChangeEvent()
}
