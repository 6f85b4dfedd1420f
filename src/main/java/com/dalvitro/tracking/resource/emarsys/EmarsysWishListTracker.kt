/*
 * Reports wish-list activity to Emarsys: each add sends an add event and remembers the added
 * product, and a session's end sends an abandoned-wish-list event describing that product. Session
 * boundaries and add arguments arrive from two state sources bound in subscribeToEvents, and the
 * stored product is the only state the two handlers share. Both events require marketing consent.
 */
package com.dalvitro.tracking.resource.emarsys

import android.os.Bundle
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.tracking.util.bindTo
import state.ContentStateSource
import state.ScreenStateSource
import app.model.TrackedProduct
import app.model.RangeBound

class EmarsysWishListTracker(
    adapter: EmarsysAdapter,
    private val appEventChannel: ScreenStateSource,
    private val wishListEventChannel: ContentStateSource,
    buildContext: ContentRepository
) : EmarsysTrackerBase(adapter, buildContext) {

    /**
     * Holds the last product added in the current session, so a later add overwrites an earlier
     * one; it stays null if no add carried a "PRODUCT" parcelable.
     */
    private var wishListProduct: TrackedProduct? = null

    override fun subscribeToEvents() {
        appEventChannel.detailState.bindTo(this, ::onSession)
        wishListEventChannel.contentArgs.bindTo(this, ::onAddToWishList)
    }

    // A new session forgets the last wish-listed product; at the session's end it is reported as abandoned.
    private fun onSession(detailState: RangeBound) {
        if (detailState == RangeBound.Start) {
            wishListProduct = null
        } else if (detailState == RangeBound.End && consents.marketingEnabled) {
            trackAbandonedWishList()
        }
    }

    private fun onAddToWishList(contentArgs: Bundle) {
        // Without marketing consent the product is not stored either, so a later session end has
        // nothing to report.
        if (!consents.marketingEnabled) return

        trackAddToWishList(contentArgs)
    }

    private fun trackAddToWishList(bundle: Bundle) {
        wishListProduct = bundle.getParcelable("PRODUCT")
        adapter.trackEvent(SA_WISH_LIST_ADD, null)
    }

    private fun trackAbandonedWishList() {
        // If nothing was stored this session, no abandoned event is sent.
        val wishListedProduct = wishListProduct ?: return
        val bundle = mapOf(
            "platform" to "android",
            "app_last_wishlist_added_item_title" to wishListedProduct.name,
            "app_last_wishlist_added_item_image" to wishListedProduct.imageUrl,
            "app_locale" to buildContext.locale.code
        )

        adapter.trackEvent(SA_ABANDONED_WISH_LIST, bundle)
    }

    companion object {
        private const val SA_WISH_LIST_ADD = "ME_AddToWishlist"
        private const val SA_ABANDONED_WISH_LIST = "ME_AbandonedWishlist"
    }

}
