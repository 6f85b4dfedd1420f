/*
 * Wraps the callback-based FirebaseInbox client in suspend functions for the inbox repository.
 * Each call suspends in suspendCancellableCoroutine, resumes on success and cancels the
 * continuation with the client's error. Delete, read and pin are all tag changes routed through
 * addTag or removeTag. Lookups by id fetch the whole list and search it. The unseen count is
 * cached in totalUnseenMessages and fetched again only while shouldRefresh is true.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.mapper.toDomain
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.entity.inbox.MessageTag
import com.dalvitro.android.domain.exceptions.NoInboxMessageFoundException
import com.dalvitro.android.domain.repository.inbox.InboxRepository
import inbox.FirebaseInbox
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class InboxRepositoryImpl : InboxRepository {

  override var shouldRefresh: AtomicBoolean = AtomicBoolean(true)

  private var totalUnseenMessages: Int? = null

  /**
   * The client takes the tag before the id, the reverse of this method's parameters; a null
   * exception in the callback means success.
   */
  private suspend fun addTag(id: String, tag: String) = suspendCancellableCoroutine<Unit>{ continuation ->
    FirebaseInbox.get().addTag(tag, id) { exception ->
      when (exception) {
        null -> continuation.resume(Unit)
        else -> continuation.cancel(exception)
      }
    }
  }

  private suspend fun removeTag(id: String, tag: String) = suspendCancellableCoroutine<Unit>{ continuation ->
    FirebaseInbox.get().removeTag(tag, id) { exception ->
      when (exception) {
        null -> continuation.resume(Unit)
        else -> continuation.cancel(exception)
      }
    }
  }

  override suspend fun deleteMessage(id: String) = addTag(id, MessageTag.DELETE.value)

  /**
   * Each lookup runs a full fetch, so it also marks every fetched message seen; no matching uId
   * throws NoInboxMessageFoundException.
   */
  override suspend fun getMessage(id: String): InboxMessage = getMessages().firstOrNull { message ->
    message.uId == id
  } ?: throw NoInboxMessageFoundException()

  override suspend fun getMessageByDeeplinkId(deeplinkId: String) = getMessages().firstOrNull { message ->
    message.collapseId == deeplinkId
  } ?: throw NoInboxMessageFoundException()

  override suspend fun getMessages(): List<InboxMessage> = suspendCancellableCoroutine { continuation ->
    FirebaseInbox.get().fetchMessages { response ->
      when (val exception = response.error) {
        null -> {
          // Every fetched message gets tagged as seen before the list is returned
          response.body?.messages?.forEach { message ->
            FirebaseInbox.get().markSeen(MessageTag.SEEN.value, message.messageId)
          }
          // A null body or null message list resumes with an empty list rather than failing.
          continuation.resume(response.body?.messages?.map { it.toDomain() } ?: emptyList())
        }
        else -> continuation.cancel(exception)
      }
    }
  }

  /**
   * On success this counts mapped messages whose read flag is false, so 5 messages with 2 read
   * gives 3, then clears shouldRefresh. On error the cache becomes null and shouldRefresh stays
   * true, so the next call fetches again.
   */
  override suspend fun getUnseenMessages(): Int? = when(shouldRefresh.get()) {
      true -> suspendCancellableCoroutine<Int?> { continuation ->
        FirebaseInbox.get().fetchMessages { response ->
          var unseen: Int? = null
          // The let block runs only when error is null.
          response.error ?: let {
            shouldRefresh.set(false)
            unseen = response.body?.messages?.count { !it.toDomain().read }
          }
          totalUnseenMessages = unseen
          continuation.resume(totalUnseenMessages)
        }
      }
      // Returns the cached count without a fetch until shouldRefresh is set true again.
      false -> totalUnseenMessages
  }

  override suspend fun markMessageAsRead(id: String) = addTag(id, MessageTag.READ.value)

  override suspend fun pinMessage(id: String) = addTag(id, MessageTag.PIN.value)

  override suspend fun unPinMessage(id: String) = removeTag(id, MessageTag.PIN.value)
}
