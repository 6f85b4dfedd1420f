/*
 * Lists the inputs the screen sends its view model: start, resume, submitted email.
 */
package com.dalvitro.account.ui.screen.passwordreminder

sealed class PasswordReminderAction {
    object Initialize : PasswordReminderAction()
    object Resume : PasswordReminderAction()
    data class SubmitPasswordReminderForm(val email: String) : PasswordReminderAction()
}
