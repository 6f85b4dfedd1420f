/*
 * User intents passed to onAction. InitPage loads the data, SubmitProfile saves it, and each
 * On…Changed action carries one edited field value.
 */
package com.dalvitro.account.ui.screen.profile.edit

import com.dalvitro.android.domain.entity.authentication.Gender

sealed class ProfileAction {
    object InitPage : ProfileAction()

    object SubmitProfile : ProfileAction()

    data class OnNameChanged(val firstName: String) : ProfileAction()
    data class OnLastNameChanged(val lastName: String) : ProfileAction()
    data class OnEmailChanged(val email: String) : ProfileAction()
    data class OnGenderChanged(val gender: Gender) : ProfileAction()
    /**
     * birthdayDate is in epoch milliseconds, and null clears the birth date.
     */
    data class OnDateChanged(val birthdayDate: Long?) : ProfileAction()
}
