/*
 * Actions the birthday form can send. OnBirthdayFormChanged carries edited params and
 * SubmitBirthday carries params to submit; Cancel and Dismiss carry no data.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams

// Actions for Birthday Form
sealed interface BirthdayFormAction {
    object Cancel : BirthdayFormAction
    data class OnBirthdayFormChanged(val editedParams: SubmitBirthdayParams) : BirthdayFormAction
    object Dismiss : BirthdayFormAction
    data class SubmitBirthday(val submitParams: SubmitBirthdayParams) : BirthdayFormAction
}
