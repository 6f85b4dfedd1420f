/*
 * User and lifecycle actions the fragment passes to the view model's handleAction. InitPage
 * carries the referral id, which may be null.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration

import com.dalvitro.android.domain.entity.authentication.AuthenticationType

sealed class FriendReferralRegistrationEvent {
    object Back : FriendReferralRegistrationEvent()
    data class InitPage(val referralId: String?)  : FriendReferralRegistrationEvent()
    data class LoginWithThirdParty(val authenticationType: AuthenticationType.ThirdParty)  : FriendReferralRegistrationEvent()
}
