/*
 * Login screen contract: the view sends actions to dispatch and observes events and state.
 */
package com.dalvitro.account.ui.screen.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class BaseLoginViewModel : ViewModel() {
    abstract fun dispatch(action: LoginAction)

    abstract val events: LiveData<LoginEvent>
    abstract val state: LiveData<LoginState>
}
