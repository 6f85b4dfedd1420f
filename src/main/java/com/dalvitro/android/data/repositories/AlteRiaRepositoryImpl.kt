/*
 * Connects the AlteRia API with the user held by the authentication repository. Remote responses
 * are mapped into domain values. After opt-in or opt-out, the new status is written back through
 * the authentication repository so the stored user matches the server. getStoredAlteRiaStatus
 * reads only that stored user and does not call the API.
 */
package com.dalvitro.android.data.repositories

import app.util.isNotNullOrEmpty
import com.dalvitro.android.data.network.api.contract.AlteRiaApi
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.entity.alteria.UserBirthdayWithSubscriptionStatus
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import type.ClubStatus
import type.SubscriptionStatus

class AlteRiaRepositoryImpl(
    private val alteRiaApi: AlteRiaApi,
    private val authenticationRepository: AuthenticationRepository,
) : AlteRiaRepository {

    /**
     * Produces strings such as 1990-04-07, using the device's default locale.
     */
    private val userBirthdateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override suspend fun getAlteRiaBirthdayStatus(): Result<UserBirthdayWithSubscriptionStatus> {
        val result = alteRiaApi.getUserBirthdayAndSubscriptions()
        val userBirthdayAndSubscriptions = result.getOrNull()
        return if (userBirthdayAndSubscriptions != null) {
            // Mapping failures become a failed result, but cancellation is propagated
            try {
                // A null birthdate becomes false through the == true comparison.
                val hasBirthday = userBirthdayAndSubscriptions.birthdate?.isNotNullOrEmpty() == true
                // A subscription counts only if its key is alteRiaNewsletter and its state is
                // confirmed, pending or subscribed, so an empty list gives false.
                val isSubscribedToNewsletter =
                    userBirthdayAndSubscriptions.subscriptions.any {
                        it.type.key == "alteRiaNewsletter" && it.state in listOf(
                            SubscriptionStatus.CONFIRMED,
                            SubscriptionStatus.PENDING,
                            SubscriptionStatus.SUBSCRIBED
                        )
                    }
                Result.success(UserBirthdayWithSubscriptionStatus(hasBirthday, isSubscribedToNewsletter))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // getOrNull gave null here, so a failed result supplies its exception, and
            // checkNotNull throws IllegalStateException if none is present.
            val exception = checkNotNull(result.exceptionOrNull()) { "Unreachable state" }
            Result.failure(exception)
        }
    }

    /**
     * A null response or null status still yields an AlteRia with a null code and UNKNOWN status.
     */
    override suspend fun getAlteRiaStatus() =
        alteRiaApi.getAlteRiaStatus().let {
            AlteRia(
                code = it?.code,
                status = it?.status?.mapToDomain() ?: AlteRia.Status.UNKNOWN
            )
        }

    /**
     * Falls back to a null code and UNKNOWN when there is no user or the user has no AlteRia data.
     */
    override fun getStoredAlteRiaStatus() =
        authenticationRepository.getUser()?.alteRia?.let {
            AlteRia(code = it.code, status = it.status)
        } ?: AlteRia(code = null, status = AlteRia.Status.UNKNOWN)

    fun ClubStatus.mapToDomain() = when (this) {
        ClubStatus.DISABLED -> AlteRia.Status.DISABLED
        ClubStatus.NEEDOPTIN -> AlteRia.Status.NEED_OPT_IN
        ClubStatus.TEMPORARYUNAVAILABLE -> AlteRia.Status.TEMPORARY_UNAVAILABLE
        ClubStatus.GENERATED -> AlteRia.Status.GENERATED
        ClubStatus.UNKNOWN__ -> AlteRia.Status.UNKNOWN
    }

    /**
     * A non-null opt-in response triggers a fresh status fetch whose result is stored; a null
     * response skips the update and is returned as is.
     */
    override suspend fun optInToAlteRia() = alteRiaApi.optInToAlteRia()
        ?.also {
            // Reflect the opt-in status in app
            val status = getAlteRiaStatus()
            authenticationRepository.updateAlteRiaInfo(status)
        }

    /**
     * Only on success, and without another API call, is the stored status reset to NEED_OPT_IN
     * with no code.
     */
    override suspend fun optOutToAlteRia() = alteRiaApi.optOutToAlteRia().onSuccess {
        // Reflect the opt-out status in app
        val status = AlteRia(code = null, status = AlteRia.Status.NEED_OPT_IN)
        authenticationRepository.updateAlteRiaInfo(status)
    }

    /**
     * Only the CHECKED state subscribes, so any other state sends false, and a null birthday is
     * sent as a null date.
     */
    override suspend fun submitBirthday(params: SubmitBirthdayParams) =
        alteRiaApi.submitBirthday(
            date = params.birthdayDate?.let { userBirthdateFormat.format(it) },
            subscribeToHcNewsletter = params.subscribeState == SubmitBirthdayParams.SubscribeToHcNewsletterState.CHECKED
        )
}
