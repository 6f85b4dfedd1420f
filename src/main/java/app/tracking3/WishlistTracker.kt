/*
 * Declares wishlist tracking for impressions of many products and for adding or removing one
 * product.
 */
package app.tracking3

import android.content.Intent
import app.model.TrackedProduct

interface WishlistTracker {

    fun trackWishlistImpression(articles: Array<TrackedProduct>): Intent?

    fun trackWishlistAdd(product: TrackedProduct): Intent?

    fun trackWishlistRemove(product: TrackedProduct, source: String): Intent?
}
