/*
 * These are one-off outcomes the view model emits for the fragment: navigate back, or report
 * opt-out success or failure.
 */
package com.dalvitro.account.ui.screen.profile.optout

interface OptOutMembershipContract {

    sealed class Event {
        object NavigateBack : Event()
        object OptOutSucceeded : Event()
        object OptOutFailed: Event()
    }
}
