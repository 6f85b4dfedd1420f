/*
 * Exposes inbox state as LiveData and takes InboxAction requests through dispatch.
 */
package com.dalvitro.cms.ui.screen.inbox

import androidx.lifecycle.LiveData

interface InboxViewModel {
    val state: LiveData<InboxState>

    fun dispatch(action: InboxAction)
}
