/*
 * Defines the friend referral calls. The invitation call takes no input, while registration needs
 * a referral ID. Both wrap their results in Result.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.friendReferral.FriendReferralInvitation
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration

interface FriendReferralApi {
    suspend fun configureFriendReferralInvitation(): Result<FriendReferralInvitation>
    suspend fun configureFriendReferralRegistration(referralId: String): Result<FriendReferralRegistration>
}
