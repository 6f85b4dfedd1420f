/*
 * An IRxEvent that carries one non-null product SKU string.
 */
package events

import com.dalvitro.android.data.rxbus.IRxEvent

class SelectedSkuEvent(val selectedProductSku: String) : IRxEvent
