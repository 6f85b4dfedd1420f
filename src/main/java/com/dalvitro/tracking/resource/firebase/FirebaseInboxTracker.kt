/*
 * Sends Firebase events for inbox actions from two filters. Inbox events use the item's own event
 * name with its id. Pin events are sent as inbox_message_pin with the id and the new pin state.
 * Null items from either stream are dropped.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import app.inbox.InboxEventFilter
import app.inbox.ScreenEventFilter
import com.dalvitro.tracking.util.bind

class FirebaseInboxTracker(
    firebaseAdapter: FirebaseAdapter,
    private val inboxReceiver: InboxEventFilter,
    private val inboxPinReceiver: ScreenEventFilter,
) : FirebaseEcommerceTracker(firebaseAdapter) {

    override fun subscribeToEvents() {
        inboxReceiver.events().bind(this) { item ->
            if (item != null) {
                adapter.trackEvent(item.event, Bundle().apply {
                    putString("item_id", item.id)
                })
            }
        }
        inboxPinReceiver.events().bind(this) { item ->
            if (item != null) {
                adapter.trackEvent("inbox_message_pin", Bundle().apply {
                    putString("item_id", item.id)
                    putBoolean("pin", item.enable)
                })
            }
        }
    }
}
