/*
 * Subscribes to the header channel and reports each add-to-cart event through AnalyticsEvents,
 * with the total value computed as unit value times quantity.
 */
package app.tracking4

import state.ItemStateSource
import analytics.AddToCartEvent
import com.dalvitro.tracking.util.bind
import tracking.BaseChannelTracker

class AddToCartTracker(
    private val adapter : AnalyticsEvents,
    private val channel: ItemStateSource
) : BaseChannelTracker() {
    override fun subscribe() {
        channel.header.bind(this, ::onAddToCart)
    }

    private fun onAddToCart(event : AddToCartEvent) {
        val quantity = event.quantity
        val productValue = event.productValue
        val product = event.product

        // For example, 2 units at 9.5 report 19.0; a null searchTerm is passed through unchanged.
        adapter.trackAddToCart(product.name, product.sku, product.parentSku, productValue * quantity, event.searchTerm)
    }

}
