/*
 * Carries a single SKU string, with the same shape as the other SKU events but a distinct type.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class SkuTrackingEvent(val sku: String) : IRxEvent
