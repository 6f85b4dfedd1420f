/*
 * Lets through only ItemEvents whose event name is exactly one of four inbox actions; anything
 * else yields null.
 */
package app.inbox

import app.model.ItemEvent
import filter.EventFilter

/**
 * To filter ItemEvent for inbox event logging
 */
class InboxEventFilter : EventFilter<ItemEvent>() {
    override fun match(data: Any): ItemEvent? {
        return if (data is ItemEvent &&
            listOf("inbox_open", "inbox_message_open", "inbox_message_delete", "inbox_message_cta_click").contains(data.event)
        ) {
            data
        } else {
            null
        }
    }
}
