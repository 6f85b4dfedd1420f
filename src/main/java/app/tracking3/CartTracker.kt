/*
 * Declares cart tracking: adding, removing, saving for later, the full item list, and quantity or
 * amount updates.
 */
package app.tracking3

import android.content.Intent
import app.model.ProductItem
import app.model.TrackedProduct
import java.util.ArrayList

interface CartTracker {

    fun trackAddToCart(product: TrackedProduct): Intent?

    fun trackRemoveFromCart(product: TrackedProduct): Intent

    fun trackCartItems(cartItems: ArrayList<ProductItem>): Intent

    /**
     * trackCartUpdateWithSearch takes these same inputs plus an optional search query.
     */
    fun trackCartUpdate(product: ProductItem, count: Int, amount: Double): Intent?

    fun trackCartUpdateWithSearch(product: ProductItem, count: Int, amount: Double, searchQuery: String?): Intent?

    fun trackAddSaveForLater(product: TrackedProduct): Intent
}
