/*
 * The contract the fragment relies on: it observes state and events as LiveData and sends submit
 * actions.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class PasswordChangeViewModel2 : ViewModel() {
    abstract fun observeState(): LiveData<PasswordChangeState>
    abstract fun observeEvents(): LiveData<PasswordChangeEvent>
    abstract fun submit(action: PasswordChangeAction)
}
