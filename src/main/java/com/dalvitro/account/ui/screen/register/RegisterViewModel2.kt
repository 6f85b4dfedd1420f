/*
 * Contract for the register view model: observable state and effect streams, with dispatch as the
 * single input point.
 */
package com.dalvitro.account.ui.screen.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class RegisterViewModel2 : ViewModel() {

    abstract fun getState(): LiveData<RegisterState>

    abstract fun getEvents(): LiveData<RegisterEffect>

    abstract fun dispatch(action: RegisterAction)
}
