/*
 * Reports wish-list adds and removals to Firebase as ecommerce events. Adds arrive as argument
 * bundles, and their source screen picks the list name used in the product payload. Removals
 * arrive as TrackedProduct items and are built with the base tracker's product and purchase bundle
 * helpers. The two handlers share no state.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import com.dalvitro.common.content.Screen
import com.dalvitro.tracking.util.bindTo
import com.dalvitro.tracking.util.ProductBundleMapper
import state.ContentStateSource
import app.model.TrackedProduct

class FirebaseWishListTracker(
    firebaseAdapter: FirebaseAdapter,
    private val eventChannel: ContentStateSource
) : FirebaseEcommerceTracker(firebaseAdapter) {

    override fun subscribeToEvents() {
        eventChannel.contentArgs.bindTo(this, ::onAddToWishList)
        // Adds arrive as argument bundles and removals as TrackedProduct items.
        eventChannel.contentItems.bindTo(this, ::onRemoveFromWishList)
    }

    private fun onAddToWishList(bundle: Bundle) {
        trackAddToWishList(bundle)
    }

    private fun trackAddToWishList(contentArgs: Bundle) {
        val firebaseBundle = Bundle()
        val product: TrackedProduct? = contentArgs.getParcelable("PRODUCT")
        val source = contentArgs.getString("SOURCE")

        // Maps the originating screen name to a list label; for example, a SOURCE equal to
        // Screen.PDP.screenName gives "pdp-product", and an absent or unrecognised source gives an
        // empty string.
        val listName = when (source) {
            Screen.PLP.screenName -> "PLP - Article list"
            Screen.SEARCH_RESULT.screenName -> "Search - Article list"
            Screen.CONTENT_PAGE.screenName -> "Content - Article list"
            Screen.PDP.screenName -> "pdp-product"
            Screen.AR.screenName -> "pdp-ar-view"
            else -> ""
        }

        val productBundle = product?.let { ProductBundleMapper.map(it, listName) }
        productBundle?.apply {
            putInt("quantity", 1)
            // For product-detail and AR sources the "index" entry is removed from the mapped
            // bundle, while every other source keeps it.
            if (source in arrayOf(Screen.PDP.screenName, Screen.AR.screenName)) remove("index")
        }

        firebaseBundle.putParcelableArray("items", arrayOf(productBundle))
        firebaseBundle.putString("currency", product?.currency)
        adapter.trackEvent(FB_ADD_TO_WISH_LIST, firebaseBundle)
    }

    private fun onRemoveFromWishList(product: TrackedProduct) {
        val productBundle = buildProductBundle(product)
        // Each removal is reported with quantity 1 and the product's own currency and price.
        val purchaseBundle = buildPurchaseBundle(productBundle, product.currency, null, quantity = 1, product.price)

        adapter.trackEvent(FB_REMOVE_FROM_WISH_LIST, purchaseBundle)
    }

    companion object {
        private const val FB_ADD_TO_WISH_LIST = "add_to_wishlist"
        private const val FB_REMOVE_FROM_WISH_LIST = "remove_from_wishlist"
    }

}
