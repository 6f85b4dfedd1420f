/*
 * Carries one SKU string and differs from the other SKU events only by its type.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class SkuRequestEvent(val sku: String) : IRxEvent
