/*
 * Drives one InboxRepositoryImpl through its use cases in a single sequence, so each assertion
 * depends on the state the earlier steps left behind. The steps cover the unseen count and when it
 * is recomputed, pin flags, and looking a message up by deep-link id or by an id it does not have.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.domain.exceptions.NoInboxMessageFoundException
import com.dalvitro.android.domain.usecases.inbox.GetMessageUseCase
import com.dalvitro.android.domain.usecases.inbox.GetMessagesUseCase
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase
import com.dalvitro.android.domain.usecases.inbox.PinInboxMessageUseCase
import com.dalvitro.android.domain.usecases.inbox.ReadInboxMessageUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// the inbox: unread count, reading, pinning and opening a message from its deep link
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InboxJobTest {
    /**
     * A single repository backs every use case below, so a read or a pin made through one use case
     * is visible to the others.
     */
    private val inbox = InboxRepositoryImpl()
    private val unseen = GetUnseenMessagesUseCase(inbox)

    @Test
    fun readingAndPinningChangeTheInbox() = runBlocking {
        assertEquals(2, unseen.execute())
        ReadInboxMessageUseCase(inbox).read("msg-1001")
        // Reading msg-1001 leaves the count at 2 until setRefreshUnseenMessages(true) is called.
        // The third execute then recounts and drops to 1.
        assertEquals(2, unseen.execute())
        unseen.setRefreshUnseenMessages(true)
        assertEquals(1, unseen.execute())

        // After pinning msg-1002 and unpinning msg-1003, msg-1002 must be the only pinned message
        // the repository returns.
        PinInboxMessageUseCase(inbox).execute("msg-1002", true)
        PinInboxMessageUseCase(inbox).execute("msg-1003", false)
        assertEquals(listOf("msg-1002"), GetMessagesUseCase(inbox).execute().filter { it.pinned }.map { it.uId })

        val voucher = GetMessageUseCase(inbox).getByDeeplinkId("voucher-10")
        assertEquals(listOf("WILLKOMMEN10", "https://127.0.0.1/"), voucher.actions.map { it.url })
        // An unknown id throws NoInboxMessageFoundException instead of returning null. runCatching
        // turns the throw into a value the test can check.
        assertTrue(runCatching { GetMessageUseCase(inbox).get("msg-404") }.exceptionOrNull() is NoInboxMessageFoundException)
    }
}
