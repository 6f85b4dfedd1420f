/*
 * Screen state the fragment draws; the defaults describe a logged-out page that is still loading.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

data class State(
    val referralLink: String = "",
    val referralAllowed: Boolean = true,
    val contentPageId: String = "",
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = true
)
