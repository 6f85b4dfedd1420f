/*
 * Returns a new list in which each element equal to the given message is replaced by a copy marked
 * as read, leaving the others unchanged.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage

internal class ReadMessageMapper(private val message: InboxMessage) :
    (List<InboxMessage>) -> List<InboxMessage> {
    override fun invoke(originalList: List<InboxMessage>): List<InboxMessage> {
        return originalList.map {
            if (it == message)
                message.copy(read = true)
            else
                it

        }
    }
}
