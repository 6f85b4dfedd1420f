/*
 * Event that carries a single gift card code string.
 */
package app.event2

import com.dalvitro.android.data.rxbus.IRxEvent

class GiftCardCodeEvent(val code: String) : IRxEvent
