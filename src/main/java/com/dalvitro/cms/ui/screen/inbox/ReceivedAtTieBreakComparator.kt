/*
 * Wraps another comparator and, only when that comparator reports a tie, orders by receivedAt
 * descending, so newer messages come first within each group.
 */
package com.dalvitro.cms.ui.screen.inbox

import com.dalvitro.android.domain.entity.inbox.InboxMessage

internal class ReceivedAtTieBreakComparator(private val comparator: Comparator<InboxMessage>) :
    Comparator<InboxMessage> {
    override fun compare(a: InboxMessage, b: InboxMessage): Int {
        val comparisonResult = comparator.compare(a, b)

        return if (comparisonResult == 0) {
            compareValues(b.receivedAt, a.receivedAt)
        } else {
            comparisonResult
        }
    }
}
