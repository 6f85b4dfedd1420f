/*
 * Configures a friend referral registration for the given referral id by delegating to the
 * repository; the id is passed on without checks, and the repository's Result is returned as is.
 */
package com.dalvitro.android.domain.usecases.friendReferral

import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration
import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository

class ConfigureFriendReferralRegistrationUseCase(
    private val friendReferralRepository: FriendReferralRepository
) {
    suspend operator fun invoke(referralId: String): Result<FriendReferralRegistration> {
        return friendReferralRepository.configureFriendReferralRegistration(referralId)
    }
}
