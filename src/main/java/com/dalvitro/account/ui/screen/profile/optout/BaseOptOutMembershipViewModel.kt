/*
 * The opt-out screen's fragment depends on this contract: it observes events and state, and sends
 * every user action through dispatch.
 */
package com.dalvitro.account.ui.screen.profile.optout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class BaseOptOutMembershipViewModel : ViewModel() {
    abstract val events: LiveData<OptOutMembershipContract.Event>
    abstract val state: LiveData<OptOutMembershipState>

    abstract fun dispatch(action: OptOutMembershipAction)
}
