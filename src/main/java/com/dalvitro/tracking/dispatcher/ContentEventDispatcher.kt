/*
 * Forwards any TrackingEvent unchanged as a CONTENT_EVENT broadcast, using the event's own action
 * as the sub-action and its data as the extras.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import events.TrackingEvent
import app.tracking3.EventTracker

class ContentEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.CONTENT_EVENT"), EventTracker {

    override fun trackEvent(event: TrackingEvent): Intent {
        return sendEvent(event.action, event.data)
    }
}
