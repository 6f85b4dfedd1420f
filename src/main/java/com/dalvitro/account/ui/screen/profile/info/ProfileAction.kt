/*
 * User intents the profile screen sends to onAction: plain objects for navigation and loading,
 * data classes carrying a switch value or a sign-in token.
 */
package com.dalvitro.account.ui.screen.profile.info

sealed class ProfileAction {
    data class AssociationWithGoogle(val isAssociation: Boolean, val token: String = "") : ProfileAction()
    data class AssociationWithGoogleSwitch(val isChecked: Boolean) : ProfileAction()
    object OpenPasswordChange : ProfileAction()
    object BackPressed : ProfileAction()
    object OpenMembership : ProfileAction()
    object InitPage : ProfileAction()
}
