/*
 * Drives the profile screen: the view sends ProfileAction values to onAction, which either emits a
 * ProfileState event at once or launches a coroutine in viewModelScope that calls the account use
 * cases. InitPage has to run first, since it loads the provider type and the user that the other
 * handlers read. Events go out through stateEvents, and the loaded screen configuration goes
 * through screenLiveData.
 */
package com.dalvitro.account.ui.screen.profile.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.domain.entity.profile.UserProfile
import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ProfileInfoViewModel(
    private val getUserProfile: GetUserProfileUseCase,
    private val getUserAuthProvidersUseCase: GetUserAuthProvidersUseCase,
    private val associateUserAuthProvidersUseCase: AssociateUserAuthProvidersUseCase,
) : ProfileViewModel() {

    override val state: LiveData<ProfileState>
        get() = stateEvents
    override val screenState: LiveData<ProfileScreenState>
        get() = screenLiveData
    private val screenLiveData = MutableLiveData<ProfileScreenState>()
    /**
     * Carries loading toggles, navigation and refusal events; the loaded screen configuration goes
     * through screenLiveData instead.
     */
    private val stateEvents = SingleLiveEvent<ProfileState>()
    /**
     * Stays at this default until InitPage stores the providers result. The switch check in
     * onAction and the association handler both read and change its isGoogleAssociated flag.
     */
    private var profileType: ProfileType = ProfileType.Normal(false)
    private var profile: UserProfile? = null
    private var pendingProfile: UserProfile? = null

    private fun handleAssociationWithGoogle(association: Boolean, token: String) = viewModelScope.launch {
        // Unlinking is refused for an OnlyGoogleAssociation profile: NoAssociation is emitted and
        // the use case is never called.
        if (profileType is ProfileType.OnlyGoogleAssociation && !association) {
            stateEvents.value = ProfileState.NoAssociation
        } else {
            try {
                stateEvents.value = ProfileState.LoadingChanged(true)
                associateUserAuthProvidersUseCase.execute(association, token)
                // The flag changes only after the call returns, so the switch check in onAction
                // compares against the confirmed value.
                profileType.isGoogleAssociated = association
                stateEvents.value = ProfileState.LoginWithGoogleAssociationSuccess(association)
            } catch (e: Exception) {
                // On failure the flag is set to the opposite of the request; for example, a failed
                // unlink (false) leaves it true.
                profileType.isGoogleAssociated = !association
                stateEvents.value = ProfileState.NoAssociation
            } finally {
                // Runs after both success and failure, so every LoadingChanged(true) is followed
                // by LoadingChanged(false).
                stateEvents.value = ProfileState.LoadingChanged(false)
            }
        }
    }

    private fun handleOpenMembership() {
        // Stays null until InitPage succeeds, so earlier taps produce NoAlteRia.
        val code = pendingProfile?.alteRia?.code
        if (code != null) {
            stateEvents.value = ProfileState.NavigateToMembership(code)
        } else {
            stateEvents.value = ProfileState.NoAlteRia
        }
    }

    /**
     * Fetches the provider type, then the user. If either call throws, the screen gets Error; if
     * only the profile call fails, profileType already holds the new value.
     */
    private fun handleInitPage() = viewModelScope.launch {
        try {
            stateEvents.value = ProfileState.LoadingChanged(true)
            profileType = getUserAuthProvidersUseCase.execute()
            val user = getUserProfile.execute()
            // Loading is cleared before the configuration is published.
            stateEvents.value = ProfileState.LoadingChanged(false)
            profile = user
            pendingProfile = user
            screenLiveData.value = ProfileScreenState.ScreenConfigured(
                profileType,
                user,
            )
        } catch (e: Exception) {
            stateEvents.value = ProfileState.LoadingChanged(false)
            screenLiveData.value = ProfileScreenState.Error
        }
    }

    override fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.InitPage -> handleInitPage()
            is ProfileAction.AssociationWithGoogle -> handleAssociationWithGoogle(action.isAssociation, action.token)
            is ProfileAction.AssociationWithGoogleSwitch -> {
                // Emits only when the requested value differs from the stored flag; checking an
                // already associated switch (true against true) sends nothing.
                if (action.isChecked != profileType.isGoogleAssociated) {
                    stateEvents.value = ProfileState.AssociationWithGoogleSwitch(action.isChecked)
                }
            }
            is ProfileAction.OpenPasswordChange -> {
                // Passes the current provider type on to the password-change destination.
                stateEvents.value = ProfileState.NavigateToPasswordChange(profileType)
            }
            is ProfileAction.BackPressed -> {
                stateEvents.value = ProfileState.Dismissed
            }
            is ProfileAction.OpenMembership -> {
                handleOpenMembership()
            }
        }
    }
}
