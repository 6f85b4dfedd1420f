/*
 * Declares suspend operations on inbox messages, which are found by id or by deeplink id, along
 * with a refresh flag that callers share.
 */
package com.dalvitro.android.domain.repository.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage
import java.util.concurrent.atomic.AtomicBoolean

interface InboxRepository {

    /**
     * An AtomicBoolean lets threads set and test the flag without extra locking, and the property
     * itself can also be reassigned.
     */
    var shouldRefresh: AtomicBoolean

    suspend fun getMessages(): List<InboxMessage>

    suspend fun getMessage(id: String): InboxMessage

    suspend fun getMessageByDeeplinkId(deeplinkId: String): InboxMessage

    suspend fun markMessageAsRead(id: String)

    suspend fun deleteMessage(id: String)

    suspend fun pinMessage(id: String)

    suspend fun unPinMessage(id: String)

    /**
     * The unseen count is nullable, so callers must handle a missing value.
     */
    suspend fun getUnseenMessages(): Int?

}
