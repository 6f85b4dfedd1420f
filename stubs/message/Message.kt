// Stands in for the inbox messaging SDK's message model (behind inbox.FirebaseInbox).
package message

import action.MessageAction

/** One inbox message; times are seconds since the epoch. */
data class Message(
    val messageId: String,
    val collapseId: String?,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val receivedAt: Long,
    val updatedAt: Long?,
    val expiresAt: Long?,
    val tags: List<String>?,
    val actions: List<MessageAction>?
)
