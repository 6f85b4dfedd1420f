/*
 * Event that pairs a tag with a private integer error message.
 */
package app.event2

import com.dalvitro.android.data.rxbus.IRxEvent

class ErrorEvent(val tag: String, private val errorMessage: Int) : IRxEvent
