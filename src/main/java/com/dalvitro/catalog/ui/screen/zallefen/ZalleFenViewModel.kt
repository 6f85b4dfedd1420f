/*
 * Contract the fragment relies on: it observes state and events and sends every user input through
 * submitAction.
 */
package com.dalvitro.catalog.ui.screen.zallefen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ZalleFenViewModel: ViewModel() {
    abstract val state: LiveData<ZalleFenState>
    abstract val events: LiveData<ZalleFenEvent>

    abstract fun submitAction(action: ZalleFenAction)
}
