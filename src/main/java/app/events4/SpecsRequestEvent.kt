/*
 * Event without a payload, so only its type tells receivers apart.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class SpecsRequestEvent : IRxEvent
