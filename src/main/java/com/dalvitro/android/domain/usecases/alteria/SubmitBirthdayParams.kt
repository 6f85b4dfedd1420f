/*
 * Carries one birthday submission: an optional date and the newsletter checkbox's three-way state.
 */
package com.dalvitro.android.domain.usecases.alteria

data class SubmitBirthdayParams(
    val birthdayDate: Long?,
    val subscribeState: SubscribeToHcNewsletterState
) {
    enum class SubscribeToHcNewsletterState {
        HIDDEN, UNCHECKED, CHECKED
    }
}
