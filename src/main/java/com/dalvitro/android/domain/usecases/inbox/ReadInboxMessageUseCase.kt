/*
 * Marks one inbox message as read by passing its id to the repository.
 */
package com.dalvitro.android.domain.usecases.inbox

import com.dalvitro.android.domain.repository.inbox.InboxRepository

class ReadInboxMessageUseCase(private val inboxRepository: InboxRepository) {
    suspend fun read(id: String) {
        inboxRepository.markMessageAsRead(id)
    }
}
