/*
 * Pins or unpins one inbox message, with the pinned flag choosing which of two repository calls
 * receives the id.
 */
package com.dalvitro.android.domain.usecases.inbox

import com.dalvitro.android.domain.repository.inbox.InboxRepository

class PinInboxMessageUseCase(private val inboxRepository: InboxRepository) {
    suspend fun execute(id: String, pinned: Boolean) {
        if (pinned) {
            inboxRepository.pinMessage(id)
        } else {
            inboxRepository.unPinMessage(id)
        }
    }
}
