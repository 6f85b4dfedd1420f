/*
 * Screen state the fragment passes to the Compose screen. It starts with page loading on, and with
 * no error and no third-party login in progress.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration

import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration

data class FriendReferralRegistrationState (
    val friendReferralRegistration: FriendReferralRegistration = FriendReferralRegistration(),
    val isPageLoading: Boolean = true,
    val isThirdPartyLoginLoading: Boolean = false,
    val isError: Boolean = false,
)
