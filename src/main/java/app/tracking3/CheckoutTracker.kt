/*
 * Declares checkout tracking from cart items, and purchase tracking from parent SKUs, revenue and
 * order id.
 */
package app.tracking3

import android.content.Intent
import app.model.ProductItem
import java.util.ArrayList

interface CheckoutTracker {

    fun trackCheckout(cartItems: ArrayList<ProductItem>): Intent

    fun trackPurchase(parentSkus: ArrayList<String>, revenue: Double, orderId: String): Intent
}
