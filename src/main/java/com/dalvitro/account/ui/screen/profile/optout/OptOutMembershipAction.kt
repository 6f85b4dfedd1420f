/*
 * These are the user intents the screen sends through dispatch: leave the screen, or confirm the
 * opt-out.
 */
package com.dalvitro.account.ui.screen.profile.optout

sealed class OptOutMembershipAction {
    object Dismiss : OptOutMembershipAction()
    object Confirm : OptOutMembershipAction()
}
