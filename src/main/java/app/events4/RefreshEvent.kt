/*
 * Marker event with no data; receivers react to its type alone.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class RefreshEvent : IRxEvent
