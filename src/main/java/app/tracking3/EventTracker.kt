/*
 * Declares a single hook that turns a TrackingEvent into an Intent, or null.
 */
package app.tracking3

import android.content.Intent
import events.TrackingEvent

interface EventTracker {

    fun trackEvent(event: TrackingEvent): Intent?
}
