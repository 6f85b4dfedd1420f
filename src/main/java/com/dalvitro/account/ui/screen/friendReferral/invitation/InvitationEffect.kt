/*
 * One-off commands from the view model that the fragment carries out; two of them carry the data
 * they need.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

sealed class InvitationEffect {
    object LaunchLogin : InvitationEffect()
    object FinishWithResult : InvitationEffect()
    data class ShareReferralLink(val referralLink: String) : InvitationEffect()
    data class ShowWelcomeMessage(val firstName: String) : InvitationEffect()
}
