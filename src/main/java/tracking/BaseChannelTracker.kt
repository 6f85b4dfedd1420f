package tracking

import io.BaseEventTracker

/**
 * A tracker fed by the event channels of a state source; [subscribe] binds it to them.
 */
abstract class BaseChannelTracker : BaseEventTracker() {

    abstract override fun subscribe()
}
