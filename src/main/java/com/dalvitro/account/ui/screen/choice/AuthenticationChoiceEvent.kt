/*
 * Lists what the view model asks the fragment to do: open registration or sign-in with a
 * third-party type, open the help flow, or show a request error dialog.
 */
package com.dalvitro.account.ui.screen.choice

import com.dalvitro.android.domain.entity.authentication.AuthenticationType

internal sealed class AuthenticationChoiceEvent {
    data class NavigateToRegisterScreen(
        val authenticationType: AuthenticationType.ThirdParty
    ): AuthenticationChoiceEvent()
    data class NavigateToLoginScreen(
        val authenticationType: AuthenticationType.ThirdParty
    ): AuthenticationChoiceEvent()
    object ShowAuthenticationHelp: AuthenticationChoiceEvent()
    object ShowRequestError: AuthenticationChoiceEvent()
}
