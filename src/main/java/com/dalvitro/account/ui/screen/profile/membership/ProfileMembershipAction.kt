/*
 * User intents the membership fragment sends to the view model's dispatch; only InitPage carries
 * data, the id to show.
 */
package com.dalvitro.account.ui.screen.profile.membership

sealed class ProfileMembershipAction {
    data class InitPage(val alteRiaId: String) : ProfileMembershipAction()
    object OpenAlteRiaSelection : ProfileMembershipAction()
    object ShowQrCode : ProfileMembershipAction()
    object OpenFaq : ProfileMembershipAction()
    object OpenTerms : ProfileMembershipAction()
    object OpenHelp : ProfileMembershipAction()
}
