package io

import android.os.Bundle

/**
 * Receives the tracking actions of one event group: each action name with its extras.
 */
abstract class EventHandler {

    abstract fun dispatchAction(action: String, extras: Bundle)
}
