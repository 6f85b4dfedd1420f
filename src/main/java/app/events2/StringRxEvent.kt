package app.events2

import com.dalvitro.android.data.rxbus.IRxEvent

// Simple string rx Event
class StringRxEvent : IRxEvent {
    /**
     * Nullable and read-only, so consumers must handle a null text.
     */
    val text : String? = null
}
