/*
 * Sets the contract the fragment relies on: it dispatches actions in, observes state for loading
 * and observes events for navigation and errors.
 */
package com.dalvitro.account.ui.screen.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

internal abstract class AuthenticationChoiceViewModel: ViewModel() {
    abstract fun dispatch(action: AuthenticationChoiceAction)
    abstract val state: LiveData<AuthenticationChoiceState>
    abstract val events: LiveData<AuthenticationChoiceEvent>
}
