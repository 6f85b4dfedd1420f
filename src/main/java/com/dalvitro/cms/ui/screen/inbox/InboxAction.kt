/*
 * Every request the inbox UI can send to its view model through dispatch: loading messages,
 * changing a message's read, pinned or deleted state, and clicks, menus or opening details.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.entity.inbox.InboxMessageAction

sealed class InboxAction {
    object Refresh : InboxAction()
    data class LoadMessage(val id: String) : InboxAction()
    /**
     * Looks a message up by its deep-link id instead of its message id.
     */
    data class LoadMessageByDeeplinkId(val deepLinkId: String) : InboxAction()

    data class MarkAsRead(val message: InboxMessage) : InboxAction()
    data class SetPinned(val message: InboxMessage, val pinned: Boolean) : InboxAction()
    data class DeleteMessage(val message: InboxMessage) : InboxAction()

    data class OnClick(val action: InboxMessageAction) : InboxAction()
    data class ShowActionsMenu(val message: InboxMessage) : InboxAction()
    data class GoToMessageDetails(val message: InboxMessage) : InboxAction()
}
