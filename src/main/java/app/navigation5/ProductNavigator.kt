/*
 * Forwards a SKU and origin pair as a ProductSelectedEvent and leaves the variant SKU and the
 * image URL null.
 */
package app.navigation5

import app.callback.PairListener
import com.dalvitro.android.data.rxbus.RxBus
import events.ProductSelectedEvent

class ProductNavigator(private val rxBus: RxBus) : PairListener {
    override fun accept(sku: String, origin: String) {
        rxBus.send(ProductSelectedEvent(sku, origin, variantSku = null, imageUrl = null))
    }
}
