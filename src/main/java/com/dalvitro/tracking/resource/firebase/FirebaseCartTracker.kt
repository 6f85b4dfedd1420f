/*
 * Turns cart and save-for-later activity from an ItemStateSource into Firebase events.
 * subscribeToEvents binds four item channels: add-to-cart events, products moved to or from
 * save-for-later, and removal bundles. Cart additions and removals build their own bundle with a
 * total value, a currency and one item bundle from createCartItemBundle. The save-for-later paths
 * reuse buildPurchaseBundle and buildProductBundle from the parent tracker.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import analytics.AddToCartEvent
import app.model.TrackedProduct
import app.model.ProductItem
import com.dalvitro.android.domain.repository.wishlist.ProductActionSources
import com.dalvitro.tracking.util.bind
import state.ItemStateSource

class FirebaseCartTracker(
    firebaseAdapter: FirebaseAdapter,
    private val cartChannel: ItemStateSource
) : FirebaseEcommerceTracker(firebaseAdapter) {

    override fun subscribeToEvents() {
        cartChannel.run {
            header.bind(this@FirebaseCartTracker, ::onAddToCart)
            historyItems.bind(this@FirebaseCartTracker, ::onAddToSaveForLater)
            bundleState.bind(this@FirebaseCartTracker, ::onRemoveFromCart)
            items.bind(this@FirebaseCartTracker, ::onRemoveFromSaveForLater)
        }
    }

    private fun onRemoveFromSaveForLater(product: TrackedProduct) {
        buildPurchaseBundle(buildProductBundle(product), product.currency, null, 0, product.price).also {
            adapter.trackEvent("remove_from_later", it)
        }
    }

    private fun onRemoveFromCart(it: Bundle) {
        // Missing COUNT or AMOUNT keys read as 0, giving a value of 0. A missing PRODUCT leaves
        // currency null and puts a null entry in items.
        val count = it.getInt("COUNT")
        val amount = it.getDouble("AMOUNT")
        val product = it.getParcelable<ProductItem>("PRODUCT")
        Bundle()
            .apply {
                putDouble("value", count * amount)
                putString("currency", product?.currency)
                putParcelableArray("items", arrayOf(product?.createCartItemBundle()))
            }
            .also { adapter.trackEvent("remove_from_cart", it) }
    }

    private fun onAddToCart(event: AddToCartEvent) {
        val count = event.quantity
        val amount = event.productValue
        val product = event.product
        Bundle()
            .apply {
                // The total is quantity times unit value, so 2 × 19.5 gives 39.0.
                putDouble("value", count * amount)
                putString("currency", product.currency)
                putParcelableArray("items", arrayOf(product.createCartItemBundle()))
            }
            .also { adapter.trackEvent("add_to_cart", it) }
    }

    private fun onAddToSaveForLater(product: TrackedProduct) {
        buildPurchaseBundle(buildProductBundle(product), product.currency, null, 0, product.price).also {
            // Only the add path tags the source as a cart action; removal from save-for-later
            // sends the same bundle without cart_source.
            it.putString("cart_source", ProductActionSources.CART)
            adapter.trackEvent("add_to_later", it)
        }
    }

    /**
     * Flattens the product into Firebase item fields. For breadcrumbs Women, Shoes, Boots the
     * category keys are item_category, item_category2 and item_category3, and null breadcrumbs add
     * no category keys.
     */
    private fun ProductItem.createCartItemBundle() = Bundle().apply {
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
        putInt("quantity", quantity)
    }

    companion object
}
