package com.dalvitro.android.domain.repository.alteria

import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.entity.alteria.UserBirthdayWithSubscriptionStatus
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams

interface AlteRiaRepository {

    suspend fun getAlteRiaStatus(): AlteRia

    /**
     * Unlike getAlteRiaStatus, this is not a suspend function, so it can be called outside a
     * coroutine.
     */
    fun getStoredAlteRiaStatus(): AlteRia

    suspend fun getAlteRiaBirthdayStatus(): Result<UserBirthdayWithSubscriptionStatus>

    /**
     * Returns a nullable String, while opt-out and submitBirthday return a Result.
     */
    suspend fun optInToAlteRia(): String?

    suspend fun optOutToAlteRia(): Result<Unit>

    suspend fun submitBirthday(params: SubmitBirthdayParams): Result<Unit>
}
