/*
 * Screen contract: actions enter through onAction, and events and screen content leave as
 * LiveData.
 */
package com.dalvitro.account.ui.screen.profile.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ProfileViewModel : ViewModel() {
    abstract val state: LiveData<ProfileState>
    abstract val screenState: LiveData<ProfileScreenState>

    abstract fun onAction(action: ProfileAction)
}
