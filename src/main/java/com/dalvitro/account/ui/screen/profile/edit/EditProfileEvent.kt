/*
 * One-off notifications from the edit-profile view model: the loading indicator, the saved email
 * on success, or an error message that is either email-specific or general.
 */
package com.dalvitro.account.ui.screen.profile.edit

import errors.ErrorMessage

sealed class EditProfileEvent {

    data class LoadingChanged(val isSubmitLoading: Boolean) : EditProfileEvent()

    data class ProfileChangeFailed(val errorMessage: ErrorMessage) : EditProfileEvent()
    data class InvalidEmailError(val errorMessage: ErrorMessage) : EditProfileEvent()
    data class ProfileChanged(val updatedEmail: String) : EditProfileEvent()
}
