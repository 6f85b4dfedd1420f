/*
 * Declares two suspend calls that set up friend-referral data, one for an invitation and one for
 * registering with a given referral id, each wrapped in a Result.
 */
package com.dalvitro.android.domain.repository.friendReferral

import com.dalvitro.android.domain.entity.friendReferral.FriendReferralInvitation
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration

interface FriendReferralRepository {

    suspend fun configureFriendReferralInvitation(): Result<FriendReferralInvitation>
    suspend fun configureFriendReferralRegistration(referralId: String): Result<FriendReferralRegistration>

}
