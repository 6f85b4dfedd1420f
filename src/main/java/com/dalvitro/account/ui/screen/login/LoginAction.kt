/*
 * Actions the login screen passes to the view model's dispatch, each handled by its own branch
 * there.
 */
package com.dalvitro.account.ui.screen.login

import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.common.content.Screen

sealed class LoginAction {
    /**
     * Sets the authentication type used by later submits and loads the validation rules.
     */
    data class InitPage(val authenticationType: AuthenticationType) : LoginAction()
    data class SubmitLoginForm(val email: String, val pwd: String) : LoginAction()
    data class TrackScreenVisitSource(val customScreenSource: Screen? = null) : LoginAction()
    data class GoToPasswordReminderScreen(val email: String) : LoginAction()
    object Dismiss : LoginAction()
}
