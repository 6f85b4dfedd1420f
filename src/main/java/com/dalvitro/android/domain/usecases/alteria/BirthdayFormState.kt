/*
 * Holds the birthday form's optional date plus the checkbox's visibility and checked state.
 */
package com.dalvitro.android.domain.usecases.alteria

data class BirthdayFormState(
    val birthdayDate: Long?,
    val checkboxVisible: Boolean,
    val checkboxChecked: Boolean
)
