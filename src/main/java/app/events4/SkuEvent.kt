/*
 * Wraps one SKU string, with the same shape as the other SKU events, which differ only by class.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class SkuEvent(val sku: String) : IRxEvent
