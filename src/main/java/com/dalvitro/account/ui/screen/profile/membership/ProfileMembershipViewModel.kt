/*
 * Contract the fragment sees: it observes state and events and sends every user action through
 * dispatch.
 */
package com.dalvitro.account.ui.screen.profile.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ProfileMembershipViewModel : ViewModel() {
    abstract val state: LiveData<ProfileMembershipState>
    abstract val events: LiveData<ProfileMembershipEvent>
    abstract fun dispatch(action: ProfileMembershipAction)
}
