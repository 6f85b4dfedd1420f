package io

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config4.TrackingConsents

/**
 * Base of every tracker. A tracker lives as long as the app, so it is its own lifecycle owner and
 * stays resumed: the event channels it binds to deliver to it from the moment it subscribes.
 */
abstract class BaseEventTracker : EventTracker, LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this).apply {
        currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun subscribeToEvents() = subscribe()

    override fun onConsentsChanged(consents: TrackingConsents) = Unit

    /**
     * Binds the tracker to its event channels; called by [subscribeToEvents].
     */
    open fun subscribe() = Unit

    open fun trackConsentSubmit(consents: TrackingConsents) = Unit

    /**
     * Releases what the tracker holds when it is dropped.
     */
    open fun onCleared() = Unit
}
