package tracking

import app.tracking.EventIntentRouter
import com.dalvitro.common.content.Screen

object ScreenTracker {

    /** Tracks that [screen] was shown, opened from [origin]. */
    fun trackScreen(eventTracker: EventIntentRouter, screen: Screen, origin: String) {
        eventTracker.trackScreenView(screen, origin)
    }
}
