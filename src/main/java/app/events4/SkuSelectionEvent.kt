/*
 * Carries one SKU string; receivers tell it apart from the other SKU events by its class.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class SkuSelectionEvent(val sku: String) : IRxEvent
