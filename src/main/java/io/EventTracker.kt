package io

import app.config4.TrackingConsents

/**
 * A tracker that listens to the app's event channels once started and follows the user's consents.
 */
interface EventTracker {

    fun subscribeToEvents()

    fun onConsentsChanged(consents: TrackingConsents)
}
