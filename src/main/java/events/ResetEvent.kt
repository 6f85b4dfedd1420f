package events

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * Asks the main screen to go back to its start.
 */
class ResetEvent : IRxEvent
