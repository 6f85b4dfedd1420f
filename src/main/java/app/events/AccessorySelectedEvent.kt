/*
 * Event that carries the SKU of a selected accessory.
 */
package app.events

import com.dalvitro.android.data.rxbus.IRxEvent

class AccessorySelectedEvent(val sku: String) : IRxEvent
