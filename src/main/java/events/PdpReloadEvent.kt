/*
 * An IRxEvent without fields; subscribers need nothing but its type.
 */
package events

import com.dalvitro.android.data.rxbus.IRxEvent

class PdpReloadEvent : IRxEvent
