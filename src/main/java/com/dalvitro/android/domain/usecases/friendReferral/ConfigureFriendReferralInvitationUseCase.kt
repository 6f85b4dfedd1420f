/*
 * Asks the friend referral repository to configure a referral invitation and hands back its Result
 * as is, so both success and failure come from the repository.
 */
package com.dalvitro.android.domain.usecases.friendReferral

import com.dalvitro.android.domain.entity.friendReferral.FriendReferralInvitation
import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository

class ConfigureFriendReferralInvitationUseCase(
    private val friendReferralRepository: FriendReferralRepository
) {
    suspend operator fun invoke(): Result<FriendReferralInvitation> {
        return friendReferralRepository.configureFriendReferralInvitation()
    }
}
