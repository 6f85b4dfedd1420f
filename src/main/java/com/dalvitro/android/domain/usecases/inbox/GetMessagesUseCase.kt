/*
 * Returns the full list of inbox messages as the inbox repository supplies it, with no filtering
 * or sorting here.
 */
package com.dalvitro.android.domain.usecases.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.repository.inbox.InboxRepository

class GetMessagesUseCase(private val inboxRepository: InboxRepository) {
    suspend fun execute(): List<InboxMessage> {
        return inboxRepository.getMessages()
    }
}
