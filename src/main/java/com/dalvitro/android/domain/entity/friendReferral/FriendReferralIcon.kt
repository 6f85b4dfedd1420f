/*
 * Icon URL with width and height, all defaulted so no-argument construction works.
 */
package com.dalvitro.android.domain.entity.friendReferral

data class FriendReferralIcon(
        val url: String = "",
        val width: Int = 0,
        val height: Int = 0
)
