/*
 * Lists every input the register screen hands to RegisterViewModel2.dispatch: page setup with an
 * optional authentication type, resume and auth-exception tracking, form submission with the new
 * user's params and opt-in tracking params, and requests to open a legal page or the login screen.
 */
package com.dalvitro.account.ui.screen.register

import app.config4.LegalPage
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.repository.accounts.NewUserParams
import com.dalvitro.common.content.Screen
import tracking.AlteRiaOptInTrackingParams

sealed class RegisterAction {
    // Lifecycle
    // screen is used for tracking
    data class InitPage(val authenticationType: AuthenticationType?) : RegisterAction()
    data class OnResumeTracker(val customScreenSource: Screen? = null): RegisterAction()
    // Others
    data class SubmitRegisterForm(
        val newUserParams: NewUserParams,
        val trackingParams: AlteRiaOptInTrackingParams
    ) : RegisterAction()

    data class GoToLegalPageScreen(val legalPage: LegalPage, val screenName: String) : RegisterAction()

    data class OnAuthExceptionTracker(val message: String) : RegisterAction()

    data class GoToLoginScreen(val withAssociation: Boolean) : RegisterAction()
}
