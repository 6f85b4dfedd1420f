/*
 * Events the view model emits on state: loading toggles, association results, navigation targets,
 * and refusals such as NoAssociation or NoAlteRia.
 */
package com.dalvitro.account.ui.screen.profile.info

import com.dalvitro.android.domain.entity.profile.ProfileType

sealed class ProfileState {
    data class AssociationWithGoogleSwitch(val isEnabled: Boolean) : ProfileState()
    /**
     * The default of false means loading has stopped.
     */
    data class LoadingChanged(val isAssociationLoading: Boolean = false) : ProfileState()
    object NoAssociation : ProfileState()
    data class LoginWithGoogleAssociationSuccess(val isAssociation: Boolean) : ProfileState()
    object Dismissed : ProfileState()
    data class NavigateToMembership(val code: String) : ProfileState()
    object NoAlteRia : ProfileState()
    data class NavigateToPasswordChange(val profileType: ProfileType) : ProfileState()
}
