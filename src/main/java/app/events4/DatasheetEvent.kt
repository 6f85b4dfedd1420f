/*
 * Event whose whole payload is one non-null datasheet URL string.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class DatasheetEvent(val datasheetUrl: String) : IRxEvent
