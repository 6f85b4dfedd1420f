/*
 * Event that pairs a tag with a readable integer error message.
 */
package app.event2

import com.dalvitro.android.data.rxbus.IRxEvent

class ErrorResIdEvent(val tag: String, val errorMessage: Int) : IRxEvent
