/*
 * One-off events that the view model emits for the fragment: open an action's URL, show a message,
 * or show its menu.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.entity.inbox.InboxMessageAction

sealed class InboxEvent {
    data class OnClick(val action: InboxMessageAction) : InboxEvent()
    data class ShowMessage(val message: InboxMessage) : InboxEvent()
    data class ShowMenu(val message: InboxMessage) : InboxEvent()
}
