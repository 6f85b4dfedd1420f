/*
 * Helpers for ecommerce trackers that build event Bundles. One maps a possibly null TrackedProduct
 * to item fields, and the other copies such a product Bundle and adds purchase fields. Subclasses
 * build the item Bundle first, then wrap it in a purchase Bundle.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import app.model.TrackedProduct

abstract class FirebaseEcommerceTracker(firebaseAdapter: FirebaseAdapter) : FirebaseBaseTracker(firebaseAdapter) {
    /**
     * A null product still yields a Bundle, with null strings and price 0.0.
     */
    protected fun buildProductBundle(product: TrackedProduct?) = Bundle().apply {
        putString("item_id", product?.sku)
        putString("item_name", product?.name)
        putString("item_category", "")
        putString("variant", "")
        putString("brand", product?.brandName)
        putDouble("price", product?.price ?: 0.0)
    }

    protected fun buildPurchaseBundle(
        product: Bundle,
        currency: String?,
        delivery: String?,
        quantity: Int?,
        totalValue: Double?
    ) = Bundle().apply {
        // Copied first, so the purchase keys written after it would overwrite any product key with
        // the same name.
        putAll(product)
        putString("currency", currency)
        putInt("quantity", quantity ?: 0)
        putDouble("value", totalValue ?: 0.0)
        putString("voucher", "")
        putString("delivery_time", delivery ?: "")
    }

    companion object {
    }
}
