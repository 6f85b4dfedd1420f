/*
 * Fetches one inbox message from the inbox repository, looked up either by its message id or by a
 * deep link id, with no added logic.
 */
package com.dalvitro.android.domain.usecases.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.repository.inbox.InboxRepository

class GetMessageUseCase(private val inboxRepository: InboxRepository) {
    suspend fun get(id: String): InboxMessage {
        return inboxRepository.getMessage(id)
    }

    suspend fun getByDeeplinkId(deepLinkId: String): InboxMessage {
        return inboxRepository.getMessageByDeeplinkId(deepLinkId)
    }
}
