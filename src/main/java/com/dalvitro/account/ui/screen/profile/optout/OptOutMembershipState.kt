/*
 * This is the screen state; optOutLoading is true only while the opt-out request runs.
 */
package com.dalvitro.account.ui.screen.profile.optout

data class OptOutMembershipState(
    val optOutLoading: Boolean = false
)
