/*
 * Wraps a finished third-party sign-in result as the action the fragment dispatches to its view
 * model.
 */
package com.dalvitro.account.ui.screen.choice

import com.dalvitro.android.domain.entity.authentication.AuthenticationType

internal sealed class AuthenticationChoiceAction {
    data class LoginWithThirdParty(
        val authenticationType: AuthenticationType.ThirdParty
    ): AuthenticationChoiceAction()
}
