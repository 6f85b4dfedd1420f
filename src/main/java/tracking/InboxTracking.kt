/*
 * Defines the inbox's tracking events as subclasses, each fixing its own action and payload. Each
 * event builds a new Bundle that holds the payload under the DATA key and passes it to
 * TrackingEvent together with the action.
 */
package tracking

import android.os.Bundle
import android.os.Parcelable
import app.model.CheckState
import app.model.ItemEvent
import events.TrackingEvent

/**
 * The inbox's tracking events. Each carries its item as DATA; the inbox filters pick them out by
 * their action.
 */
sealed class InboxTracking(action: String, item: Parcelable) :
    TrackingEvent(action, Bundle().apply { putParcelable("com.dalvitro.common.content.constant.DATA", item) }) {

    // MessageOpened, ActionClick, DeleteMessage and MarkAsRead all share the INBOX action and
    // differ only in the event name inside their ItemEvent.
    class MessageOpened(messageId: String) :
        InboxTracking("com.dalvitro.tracking.event.INBOX", ItemEvent(messageId, "inbox_message_open"))

    class ActionClick(actionId: String) :
        InboxTracking("com.dalvitro.tracking.event.INBOX", ItemEvent(actionId, "inbox_message_cta_click"))

    class DeleteMessage(messageId: String) :
        InboxTracking("com.dalvitro.tracking.event.INBOX", ItemEvent(messageId, "inbox_message_delete"))

    class MarkAsRead(messageId: String) :
        InboxTracking("com.dalvitro.tracking.event.INBOX", ItemEvent(messageId, "inbox_message_read"))

    // SetPinned uses the separate INBOX_PIN action with a CheckState payload, so a filter on INBOX
    // alone does not see pin changes.
    class SetPinned(messageId: String, pinned: Boolean) :
        InboxTracking("com.dalvitro.tracking.event.INBOX_PIN", CheckState(messageId, pinned))
}
