/*
 * Abstract contract the fragment gets from a factory: actions go in through dispatch, state and
 * events come out as LiveData.
 */
package com.dalvitro.account.ui.screen.passwordreminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class PasswordReminderViewModel : ViewModel() {
    abstract val state: LiveData<PasswordReminderContract.State>
    abstract val events: LiveData<PasswordReminderContract.Event>
    abstract fun dispatch(action: PasswordReminderAction)
}
