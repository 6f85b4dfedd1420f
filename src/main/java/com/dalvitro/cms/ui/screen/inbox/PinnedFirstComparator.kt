/*
 * Puts pinned messages before unpinned ones by comparing the flags in reverse order.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage

internal object PinnedFirstComparator :
    Comparator<InboxMessage> {
    override fun compare(a: InboxMessage, b: InboxMessage): Int =
        compareValues(b.pinned, a.pinned)
}
