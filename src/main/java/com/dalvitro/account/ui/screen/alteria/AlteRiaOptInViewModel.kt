/*
 * Runs the opt-in flow for the view: dispatch routes an OptInToAlteRia event to a coroutine in
 * viewModelScope, which emits OptInPending, asks the repository to opt in, then emits OptedIn with
 * the returned URL or OptInFailed. Results reach the view through a SingleLiveEvent exposed as
 * read-only LiveData.
 */
package com.dalvitro.account.ui.screen.alteria

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository
import com.dalvitro.core.util.SingleLiveEvent
import app.tracking.EventIntentRouter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import tracking.AlteRiaOptInTrackingParams

class AlteRiaOptInViewModel(
    private val alteRiaRepository: AlteRiaRepository,
    private val eventTracker: EventIntentRouter
) : AlteRiaBaseViewModel() {
    /**
     * One-shot opt-in states for the view.
     */
    val state: LiveData<OptInResult> get() = _state

    private val _state = SingleLiveEvent<OptInResult>()

    private fun optInToAlteRia(trackingParams: AlteRiaOptInTrackingParams) {
        viewModelScope.launch {
            try {
                _state.value = OptInResult.OptInPending
                // A null URL from the repository counts as failure, and any non-null value is
                // passed to the view unchanged.
                when(val alteRiaUrl = alteRiaRepository.optInToAlteRia()) {
                    null -> {
                        _state.value = OptInResult.OptInFailed
                    }
                    else -> {
                        _state.value = OptInResult.OptedIn(alteRiaUrl)
                        // Tracking fires only after a successful opt-in, using the caller's
                        // params.
                        eventTracker.trackAlteRia(trackingParams)
                    }
                }
            } catch (e: CancellationException) {
                // cancellation leaves the state untouched
            } catch (e: Exception) {
                // Any other exception becomes OptInFailed.
                _state.postValue(OptInResult.OptInFailed)
            }
        }
    }

    fun dispatch(action: AlteRiaEvent) {
        when(action) {
            is AlteRiaEvent.OptInToAlteRia ->
                optInToAlteRia(action.trackingParams)
        }
    }
}
