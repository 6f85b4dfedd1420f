/*
 * Delegates friend referral invitation and registration setup to FriendReferralApi and returns its
 * Result unchanged, so this layer adds no catching, validation or mapping.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.FriendReferralApi
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralInvitation
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration
import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository

class FriendReferralRepositoryImpl(
    private val friendReferralApi: FriendReferralApi
) : FriendReferralRepository {

    /**
     * Success and failure both come from the API as they are; nothing here retries or converts the
     * error.
     */
    override suspend fun configureFriendReferralInvitation(): Result<FriendReferralInvitation> {
        return friendReferralApi.configureFriendReferralInvitation()
    }

    /**
     * The referralId is passed on to the API as is.
     */
    override suspend fun configureFriendReferralRegistration(referralId: String): Result<FriendReferralRegistration> {
        return friendReferralApi.configureFriendReferralRegistration(referralId)
    }
}
