package events

import android.os.Bundle

/**
 * A tracking action with its extras, as the event dispatchers send it.
 */
open class TrackingEvent(val action: String, val data: Bundle? = null)
