/*
 * Returns a new list in which each element equal to the given message is replaced by a copy with
 * the requested pinned flag.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage

internal class PinMessageMapper(
    private val message: InboxMessage,
    private val pinned: Boolean
) :
    (List<InboxMessage>) -> List<InboxMessage> {
    override fun invoke(originalList: List<InboxMessage>): List<InboxMessage> {
        return originalList.map {
            if (it == message)
                message.copy(pinned = pinned)
            else
                it

        }
    }
}
