/*
 * Maps a received Message into the domain InboxMessage, reading the read and pinned flags from its
 * tags and scaling its timestamps; its actions pass through the list mapper below, which keeps
 * only URL-bearing kinds.
 */
package com.dalvitro.android.data.mapper

import message.Message
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.entity.inbox.InboxMessageAction
import com.dalvitro.android.domain.entity.inbox.MessageTag
import action.MessageAction
import action.OptionalMapAction
import action.UrlMapAction
import action.ValueAction

private const val URL_KEY = "url"

/**
 * Missing tags mean unread and unpinned, and missing actions give an empty list. Every timestamp
 * is multiplied by 1000, so 5 becomes 5000, and the optional ones stay null.
 */
fun Message.toDomain() : InboxMessage = InboxMessage(
  uId = this@toDomain.messageId,
  collapseId = this@toDomain.collapseId,
  title = this@toDomain.title,
  body = this@toDomain.body,
  imageUrl = this@toDomain.imageUrl,
  read = this@toDomain.tags?.contains(MessageTag.READ.value) ?: false,
  pinned = this@toDomain.tags?.contains(MessageTag.PIN.value) ?: false,
  actions = this.actions?.toDomain() ?: listOf(),
  receivedAt = this@toDomain.receivedAt * 1000,
  updatedAt = this.updatedAt?.let { it * 1000 },
  expiresAt = this.expiresAt?.let { it * 1000 },
)

fun List<MessageAction>.toDomain() : List<InboxMessageAction> = this
  .filter {
    // Only these three action kinds are kept and all others are dropped, so the else branch in the
    // mapping below is never reached.
    it is ValueAction
            || it is UrlMapAction
            || it is OptionalMapAction
  }
  .map {
    // The action name becomes the id and its type the title. The url is the value itself, or the
    // "url" parameter, which is null when the parameters or that key are missing.
    InboxMessageAction(
      id = it.name,
      title = it.type,
      url = when (it) {
        is ValueAction -> it.value.toString()
        is UrlMapAction -> it.parameters?.get(URL_KEY)?.toString()
        is OptionalMapAction -> it.parameters?.get(URL_KEY)?.toString()
        else -> null
      }
    )
  }
