/*
 * Contract the edit-profile screen depends on: actions go in through onAction, events and screen
 * state come out as LiveData, and there is an unsaved-changes check.
 */
package com.dalvitro.account.ui.screen.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class EditUserProfileViewModelBase : ViewModel() {

    abstract val events: LiveData<EditProfileEvent>

    abstract val screenState: LiveData<ScreenState>

    abstract fun onAction(action: ProfileAction)

    abstract fun hasUnsavedChanges(): Boolean

}
