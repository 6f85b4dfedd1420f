/*
 * Abstract contract the UI sees: one LiveData of states out, and one action entry point in.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class DeliveryCostsViewModelBase: ViewModel() {

    abstract fun getState(): LiveData<DeliveryCostsState>

    abstract fun dispatchAction(action: DeliveryCostsAction)

}
