package app.events.sink

import android.content.Context
import org.json.JSONObject

/**
 * Receives named events with their attributes.
 */
interface EventSink {
    fun trackEvent(context: Context, name: String, attributes: JSONObject?)
}
