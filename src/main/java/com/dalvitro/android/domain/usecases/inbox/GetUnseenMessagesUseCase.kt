/*
 * Reads the nullable unseen message count from the inbox repository, and writes a refresh flag
 * into the repository's shouldRefresh holder.
 */
package com.dalvitro.android.domain.usecases.inbox

import com.dalvitro.android.domain.repository.inbox.InboxRepository

class GetUnseenMessagesUseCase(private val inboxRepository: InboxRepository) {
    suspend fun execute(): Int? {
        return inboxRepository.getUnseenMessages()
    }

    fun setRefreshUnseenMessages(shouldRefresh: Boolean) {
        inboxRepository.shouldRefresh.set(shouldRefresh)
    }
}
