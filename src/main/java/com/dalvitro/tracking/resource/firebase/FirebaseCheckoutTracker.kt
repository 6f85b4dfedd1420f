/*
 * Reports the start of checkout as a begin_checkout event, built from the product list emitted by
 * checkoutChannel's options stream. onCheckoutStepOne totals the prices and takes the first
 * product's currency. It then attaches one nested bundle per product, built by
 * createCheckoutItemBundle, as the items array.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import app.model.ProductItem
import com.dalvitro.tracking.util.bind
import state.OptionsStateSource

class FirebaseCheckoutTracker(
    firebaseAdapter: FirebaseAdapter,
    private val checkoutChannel: OptionsStateSource
) : FirebaseBaseTracker(firebaseAdapter) {
    override fun subscribeToEvents() {
        checkoutChannel.options.bind(this, ::onCheckoutStepOne)
    }

    private fun onCheckoutStepOne(products: ArrayList<ProductItem>) {
        // An empty list gives a null currency; a list with several currencies still reports only
        // the first product's currency.
        val currency = if (products.size > 0) products.first().currency else null
        // This sums unit prices without quantity: items priced 10.0 and 5.5 give 15.5 however many
        // of each are in the cart, and an empty list gives 0.0.
        val totalPrice = products.map { it.price }.fold(0.0) { acc, price -> acc + price }

        Bundle()
            .apply {
                putString("step", "1 - Checkout Started")
                putString("currency", currency)
                putDouble("value", totalPrice)
                val productsBundle = products.map {
                    it.createCheckoutItemBundle("Checkout - Article List")
                }
                putParcelableArray("items", productsBundle.toTypedArray())
            }
            .also {
                adapter.trackEvent("begin_checkout", it)
            }
    }

    /**
     * For example, breadcrumbs [Home, Sofas] yield item_category=Home and item_category2=Sofas,
     * while null breadcrumbs add no category keys.
     */
    private fun ProductItem.createCheckoutItemBundle(listName: String) = Bundle().apply {
        putString("currency", currency)
        putString("item_name", name)
        putString("item_id", sku)
        putDouble("price", price)
        putString("item_brand", brandName)
        putString("delivery_time", delivery)

        // first category has no index suffix, the following ones start at 2
        breadcrumbs?.forEachIndexed { index, category ->
            putString("item_category${if (index > 0) index + 1 else ""}", category)
        }

        putString("item_variant", variant)
        putString("item_list_name", listName)
        putInt("quantity", quantity)
    }

    companion object
}
