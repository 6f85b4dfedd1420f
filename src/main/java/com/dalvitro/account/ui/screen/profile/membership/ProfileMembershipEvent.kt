/*
 * Navigation requests the view model emits for the fragment to route through the coordinator; only
 * the QR-code request carries an id.
 */
package com.dalvitro.account.ui.screen.profile.membership

sealed class ProfileMembershipEvent {
    data class NavigateToAlteRiaQrCode(val alteRiaId: String) : ProfileMembershipEvent()
    object NavigateToAlteRiaSelection : ProfileMembershipEvent()
    object NavigateBack : ProfileMembershipEvent()
    object NavigateToTerms : ProfileMembershipEvent()
    object NavigateToFaq : ProfileMembershipEvent()
}
