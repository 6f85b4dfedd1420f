/*
 * Immutable value holding a received message; nullable fields mark optional data, and equality
 * compares every field, including actions.
 */
package app.messaging

import app.messaging.actions.MessageAction

data class Message(
    val id: String,
    val campaignId: String,
    val collapseId: String?,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val receivedAt: Long,
    val updatedAt: Long?,
    val expiresAt: Long?,
    val tags: List<String>?,
    val properties: Map<String, String>?,
    val actions: List<MessageAction>?
)
