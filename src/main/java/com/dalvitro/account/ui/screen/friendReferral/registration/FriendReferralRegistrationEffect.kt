/*
 * One-shot outcomes the view model emits for the fragment to act on: open registration or
 * third-party login, finish a successful login, or show the unreachable-network error dialog.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration

import com.dalvitro.android.domain.entity.authentication.AuthenticationType

sealed class FriendReferralRegistrationEffect {
    data class NavigateToRegisterScreen(
        val authenticationType: AuthenticationType
    ) : FriendReferralRegistrationEffect()

    data class NavigateToLoginScreen(
        val authenticationType: AuthenticationType.ThirdParty
    ) : FriendReferralRegistrationEffect()

    data class OnLoginSuccess(
        val authenticationType: AuthenticationType
    ) : FriendReferralRegistrationEffect()

    object ShowError : FriendReferralRegistrationEffect()
}
