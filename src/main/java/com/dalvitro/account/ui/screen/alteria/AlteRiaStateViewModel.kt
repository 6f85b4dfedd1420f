/*
 * Works out which state the screen should show and publishes it through LiveData. getAlteRiaState
 * first resets to Loading, then checks the market flag, then login, then the loaded status, and
 * stops at the first check that settles the state. applyStatus maps the loaded status onto one
 * AlteRiaState. Outside code only reads state, and this class alone writes it.
 */
package com.dalvitro.account.ui.screen.alteria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaStatusUseCase
import com.dalvitro.common.content.ContentRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class AlteRiaStateViewModel(
    private val statusUseCase: GetAlteRiaStatusUseCase,
    private val isLoggedInUseCase: IsUserLoggedInUseCase,
    private val buildContext: ContentRepository,
) : ViewModel() {
    /**
     * Closed set of screen states, where Error carries the reason.
     */
    sealed class AlteRiaState {
        object Loading : AlteRiaState()
        data class Error(val status: ErrorReason) : AlteRiaState()
        data class UserHCMember(val code: String) : AlteRiaState()
        object NeedOptIn : AlteRiaState()
        object NotEligible : AlteRiaState()

        sealed interface ErrorReason {
            object Disabled : ErrorReason
            object UnexpectedFailure : ErrorReason
            object TemporarilyUnavailable : ErrorReason
            object UnknownStatus : ErrorReason
        }
    }

    /**
     * The initial value is Loading, so observers see Loading before the first call.
     */
    private val stateLiveData = MutableLiveData<AlteRiaState>(AlteRiaState.Loading)
    val state: LiveData<AlteRiaState> = stateLiveData

    fun getAlteRiaState() {
        viewModelScope.launch {
            try {
                stateLiveData.value = AlteRiaState.Loading

                // A null market counts as disabled, and no login check or status load takes place.
                val isAlteRiaEnabled = buildContext.market?.alteRiaEnabled ?: false
                if (!isAlteRiaEnabled) {
                    stateLiveData.value = AlteRiaState.Error(AlteRiaState.ErrorReason.Disabled)
                } else if (!isLoggedInUseCase.execute()) {
                    stateLiveData.value = AlteRiaState.NotEligible
                } else {
                    val alteRia = statusUseCase.loadStatus()

                    // A null result passes a null code and ends in UnknownStatus.
                    applyStatus(alteRia, alteRia?.code)
                }
            } catch (e: CancellationException) {
                // Cancellation leaves the state unchanged
            } catch (e: Exception) {
                // Any other exception, from the login check or the status load, ends in
                // UnexpectedFailure.
                stateLiveData.postValue(AlteRiaState.Error(AlteRiaState.ErrorReason.UnexpectedFailure))
            }
        }
    }

    /**
     * A null status and UNKNOWN both map to UnknownStatus, and DISABLED gives the same Disabled
     * reason as the market flag.
     */
    private fun applyStatus(alteRia: AlteRia?, code: String?) {
        when (alteRia?.status) {
            null -> stateLiveData.value = AlteRiaState.Error(AlteRiaState.ErrorReason.UnknownStatus)
            AlteRia.Status.DISABLED -> stateLiveData.value = AlteRiaState.Error(AlteRiaState.ErrorReason.Disabled)
            AlteRia.Status.TEMPORARY_UNAVAILABLE -> stateLiveData.value = AlteRiaState.Error(AlteRiaState.ErrorReason.TemporarilyUnavailable)
            AlteRia.Status.UNKNOWN -> stateLiveData.value = AlteRiaState.Error(AlteRiaState.ErrorReason.UnknownStatus)
            AlteRia.Status.NEED_OPT_IN -> stateLiveData.value = AlteRiaState.NeedOptIn
            // GENERATED yields a member state only when a code is present, and without one it
            // falls back to UnknownStatus.
            AlteRia.Status.GENERATED -> stateLiveData.value =
                @Suppress("UseIfInsteadOfWhen")
                when {
                    code != null -> AlteRiaState.UserHCMember(code)
                    else -> AlteRiaState.Error(AlteRiaState.ErrorReason.UnknownStatus)
                }
        }
    }
}
