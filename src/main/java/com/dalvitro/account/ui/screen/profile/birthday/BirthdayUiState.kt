/*
 * States of the birthday input. Only InputVisible and SubmitBirthdayError hold the selected date
 * and newsletter state, so an error keeps what the user entered. The error state also records
 * whether the submitted date was invalid.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams

// UI state of the birthday input
sealed interface BirthdayUiState {
    object Hidden: BirthdayUiState
    object Submitting: BirthdayUiState
    object Submitted: BirthdayUiState
    data class InputVisible(
        val selectedDate: Long?,
        val hcNewsletterState: SubmitBirthdayParams.SubscribeToHcNewsletterState,
    ): BirthdayUiState
    object Completed: BirthdayUiState
    data class SubmitBirthdayError(
        val selectedDate: Long?,
        val state: SubmitBirthdayParams.SubscribeToHcNewsletterState,
        val submittedDateInvalid: Boolean,
    ): BirthdayUiState
}
