package app.events

import android.content.Context
import kotlin.Triple as ViewEventBinding
import app.events.sink.EventSink
import app.featureflags.FeatureFlags
import app.features.Feature
import org.json.JSONObject

/**
 * This class queues events while the feature is on and no [eventSink] is set.
 * When the [eventSink] is set it playbacks the queue.
 * When the feature is off, it just behaves as the simple pass-through.
 */
internal open class DeferredEventQueue : EventSink {
    private var eventSink: EventSink? = null

    private val pendingEvents = mutableListOf<ViewEventBinding<Context, String, JSONObject?>>()

    override fun trackEvent(context: Context, name: String, attributes: JSONObject?) {
        // The flag is read on every call, so switching it on or off changes how the next event is
        // handled.
        if (FeatureFlags.isFeatureEnabled(Feature.APP_EVENT_CACHE) && eventSink == null) {
            pendingEvents.add(ViewEventBinding(context, name, attributes))
        } else {
            // With the flag off and no sink set, the event is dropped.
            eventSink?.trackEvent(context, name, attributes)
        }
    }

    fun setEventSink(eventSink: EventSink?) {
        // Passing null keeps queued events until a non-null sink arrives.
        eventSink?.let {
            pendingEvents.forEach { (component, name, attributes) ->
                it.trackEvent(component, name, attributes)
            }
            pendingEvents.clear()
        }
        // Assigned after the replay, so queued events reach the sink before newer ones.
        this.eventSink = eventSink
    }
}
