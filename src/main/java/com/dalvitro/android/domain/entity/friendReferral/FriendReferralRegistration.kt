/*
 * Groups offer and disclaimer texts, a referral-id validity flag and a nested FriendReferralIcon;
 * every field has a default.
 */
package com.dalvitro.android.domain.entity.friendReferral

data class FriendReferralRegistration(
        val offerText: String = "",
        val disclaimerText: String = "",
        val isValidReferralId: Boolean = false,
        val icon: FriendReferralIcon = FriendReferralIcon()
)
