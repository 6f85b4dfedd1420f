package events

import com.dalvitro.android.data.rxbus.IRxEvent

/** An image of the product was picked; [image] is its address. */
class ImageSelectedEvent(val image: String) : IRxEvent
