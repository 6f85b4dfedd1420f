/*
 * The states of the inbox screen: idle, loading, a loaded list or single message, empty, or an
 * error.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage

sealed class InboxState {
    /**
     * A single message fails to load either generically or because it does not exist.
     */
    data class MessageDetailsLoadingError(val errorStatus: ErrorStatus) : InboxState() {
        enum class ErrorStatus {
            GENERIC_ERROR,
            MESSAGE_NOT_EXISTING
        }
    }

    object Idle: InboxState()
    object Empty: InboxState()
    data class Error(val error:Throwable) : InboxState()

    object Loading: InboxState()

    data class MessagesLoaded(val messages: List<InboxMessage>) : InboxState()
    data class MessageDetailsLoaded(val message: InboxMessage) : InboxState()
}
