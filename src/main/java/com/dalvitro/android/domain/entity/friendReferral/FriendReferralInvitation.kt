/*
 * Referral link plus whether referral is allowed, which defaults to false when omitted.
 */
package com.dalvitro.android.domain.entity.friendReferral

data class FriendReferralInvitation(
        val referralLink: String = "",
        val referralAllowed: Boolean = false
)
