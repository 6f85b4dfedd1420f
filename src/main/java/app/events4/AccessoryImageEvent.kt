/*
 * Event object that holds a single ImageView reference and is typed as an IRxEvent for the rx bus.
 */
package app.events4

import android.widget.ImageView
import com.dalvitro.android.data.rxbus.IRxEvent

class AccessoryImageEvent(val accessoryImage: ImageView) : IRxEvent
