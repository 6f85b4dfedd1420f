/*
 * Fetches the user's birthday together with their subscription status by delegating straight to
 * the repository.
 */
package com.dalvitro.android.domain.usecases.alteria

import com.dalvitro.android.domain.entity.alteria.UserBirthdayWithSubscriptionStatus
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository

class GetAlteRiaBirthdayUseCase(private val repository: AlteRiaRepository) {
    /**
     * Failures come back inside Result rather than thrown.
     */
    suspend operator fun invoke(): Result<UserBirthdayWithSubscriptionStatus> {
        // The repository's Result is returned unchanged, with no mapping or caching here.
        return repository.getAlteRiaBirthdayStatus()
    }
}
