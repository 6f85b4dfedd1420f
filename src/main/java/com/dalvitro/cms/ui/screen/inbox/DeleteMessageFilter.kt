/*
 * Returns a new list without every message equal to the given one, keeping the others in order.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage

internal class DeleteMessageFilter(private val message: InboxMessage) :
    (List<InboxMessage>) -> List<InboxMessage> {
    override fun invoke(originalList: List<InboxMessage>): List<InboxMessage> {
        return originalList.filter { it != message }
    }
}
