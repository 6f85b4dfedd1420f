/*
 * Declares queries for the AlteRia status and for the user's birthdate and subscriptions, plus
 * opt-in, opt-out and birthday submission. Only the status query and optInToAlteRia return
 * nullable values instead of Result.
 */
package com.dalvitro.android.data.network.api.contract

import queries.GetUserBirthdateAndSubscriptionsQuery
import queries.GetUserAlteRiaQuery

interface AlteRiaApi {
    suspend fun getAlteRiaStatus(): GetUserAlteRiaQuery.AlteRia?
    suspend fun getUserBirthdayAndSubscriptions(): Result<GetUserBirthdateAndSubscriptionsQuery.User>
    suspend fun optInToAlteRia(): String?
    suspend fun optOutToAlteRia(): Result<Unit>
    suspend fun submitBirthday(date: String?, subscribeToHcNewsletter: Boolean): Result<Unit>

    companion object {
        // Defined in the companion so callers and implementations can refer to the same newsletter
        // key.
        const val HC_NEWSLETTER_KEY = "alteRiaNewsletter"
    }
}
