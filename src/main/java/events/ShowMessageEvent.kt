package events

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * Asks the screen to show a message with a title, such as a teaser's legal notes.
 */
class ShowMessageEvent(val title: String?, val message: String?) : IRxEvent
