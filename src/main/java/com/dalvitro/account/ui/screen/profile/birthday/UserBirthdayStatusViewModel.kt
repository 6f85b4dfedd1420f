/*
 * Drives a birthday form slice through one observable state flow. The UI sends BirthdayFormAction
 * values to handleAction, which reloads the state, copies edited form values into it, records a
 * dismissal in preferences, or submits the date. Loading and submitting run in viewModelScope
 * coroutines and change only mutableState, which the UI reads as state. Once a dismissal is
 * persisted, every later load settles on Submitting without calling the birthday use case.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.lifecycle.viewModelScope
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.entity.alteria.UserBirthdayWithSubscriptionStatus
import com.dalvitro.android.domain.exceptions.NotAcceptableException
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaBirthdayUseCase
import com.dalvitro.android.domain.usecases.alteria.IsUserAlteRiaMemberUseCase
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import com.dalvitro.android.domain.usecases.alteria.SubmitUserBirthdayUseCase
import com.dalvitro.common.content.ContentRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserBirthdayStatusViewModel(
    private val getAlteRiaBirthdayUseCase: GetAlteRiaBirthdayUseCase,
    private val submitUserBirthdayUseCase: SubmitUserBirthdayUseCase,
    private val isUserAlteRiaMember: IsUserAlteRiaMemberUseCase,
    private val home24Preferences: Home24Preferences,
    private val buildContext: ContentRepository
) : BirthdayViewModel() {

    /**
     * Starts as Submitted, the same value that each load and submit sets before its work, so the
     * UI shows it until a result arrives.
     */
    private val mutableState = MutableStateFlow<BirthdayUiState>(BirthdayUiState.Submitted)
    val state: StateFlow<BirthdayUiState> = mutableState.asStateFlow()

    /**
     * True when the market is null or has the feature off, when the user closed the slice earlier,
     * or when the user is not a member. The checks short-circuit, so the suspending membership use
     * case runs only if the first two pass.
     */
    private suspend fun alteRiaBirthdayUnavailable(): Boolean {
        return (!(buildContext.market?.alteRiaEnabled ?: false)) ||
            home24Preferences.birthdaySliceClosedByUser ||
            !isUserAlteRiaMember()
    }

    private fun loadBirthdayState () {
        viewModelScope.launch {
            try {
                mutableState.update { BirthdayUiState.Submitted }

                // When unavailable, the fetch is skipped entirely and the slice ends as
                // Submitting.
                if (alteRiaBirthdayUnavailable()) {
                    mutableState.update { BirthdayUiState.Submitting }
                } else {
                    getAlteRiaBirthdayUseCase()
                        .onSuccess {
                            applyBirthdayStatus(it)
                        }
                        .onFailure { error ->
                            when (error) {
                                is CancellationException -> throw error
                                is Exception -> {
                                    // An ordinary fetch failure ends as Completed. A cancellation
                                    // is rethrown here and then swallowed by the catch below. A
                                    // Throwable that is not an Exception leaves the state as it
                                    // was.
                                    mutableState.update { BirthdayUiState.Completed }
                                }
                            }
                        }
                }
            } catch (e: CancellationException) {
                // Coroutine was cancelled - do nothing
            } catch (e: Exception) {
                // Covers exceptions thrown outside the Result, such as from the availability
                // checks.
                mutableState.update { BirthdayUiState.Completed }
            }
        }
    }

    /**
     * Replaces whatever state is current, including an error state, with the edited values.
     */
    private fun setSubmitParams(params: SubmitBirthdayParams) {
        mutableState.update {
            BirthdayUiState.InputVisible(
                selectedDate = params.birthdayDate,
                hcNewsletterState = params.subscribeState
            )
        }
    }

    private fun closeBirthdaySlice() {
        // Persisting the flag makes any later load, including one from Cancel, resolve to
        // Submitting too.
        home24Preferences.birthdaySliceClosedByUser = true
        mutableState.update { BirthdayUiState.Submitting }
    }

    private fun applyBirthdayStatus(status: UserBirthdayWithSubscriptionStatus) {
        // A birthday already on record gives the same state as an unavailable slice.
        if (status.birthdayEntered) {
            mutableState.update { BirthdayUiState.Submitting }
        } else {
            // Example: birthdayEntered false with subscribedToHcNewsletter true yields an empty
            // input with the newsletter option HIDDEN; with false it shows UNCHECKED.
            mutableState.update {
                BirthdayUiState.InputVisible(
                    selectedDate = null,
                    hcNewsletterState = if (status.subscribedToHcNewsletter) {
                        SubmitBirthdayParams.SubscribeToHcNewsletterState.HIDDEN
                    } else {
                        SubmitBirthdayParams.SubscribeToHcNewsletterState.UNCHECKED
                    }
                )
            }
        }
    }

    private fun submitBirthday(params: SubmitBirthdayParams) {
        viewModelScope.launch {
            mutableState.update { BirthdayUiState.Submitted }
            // A cancellation is rethrown and ends the coroutine, which leaves the state at
            // Submitted.
            submitUserBirthdayUseCase(params)
                .onSuccess {
                    mutableState.update { BirthdayUiState.Hidden }
                }
                .onFailure { e ->
                    when (e) {
                        is CancellationException -> throw e
                        is NotAcceptableException -> {
                            // NotAcceptableException marks the submitted date as invalid. Both
                            // error states keep the date and newsletter choice so the form can be
                            // shown again with them.
                            mutableState.update {
                                BirthdayUiState.SubmitBirthdayError(
                                    selectedDate = params.birthdayDate,
                                    state = params.subscribeState,
                                    submittedDateInvalid = true
                                )
                            }
                        }
                        is Exception -> {
                            mutableState.update {
                                BirthdayUiState.SubmitBirthdayError(
                                    selectedDate = params.birthdayDate,
                                    state = params.subscribeState,
                                    submittedDateInvalid = false
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Cancel does not restore earlier form values but refetches through loadBirthdayState.
     */
    fun handleAction(action: BirthdayFormAction) {
        when (action) {
            is BirthdayFormAction.Cancel -> loadBirthdayState()
            is BirthdayFormAction.OnBirthdayFormChanged -> setSubmitParams(action.editedParams)
            is BirthdayFormAction.Dismiss -> closeBirthdaySlice()
            is BirthdayFormAction.SubmitBirthday -> submitBirthday(action.submitParams)
        }
    }
}
