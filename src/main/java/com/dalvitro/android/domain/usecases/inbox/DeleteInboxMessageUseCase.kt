/*
 * Deletes one inbox message by passing its id unchanged to the inbox repository.
 */
package com.dalvitro.android.domain.usecases.inbox

import com.dalvitro.android.domain.repository.inbox.InboxRepository

class DeleteInboxMessageUseCase(private val inboxRepository: InboxRepository) {
    suspend fun delete(id: String) {
        inboxRepository.deleteMessage(id)
    }
}
