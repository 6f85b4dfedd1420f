/*
 * Converts a TrackedProduct into the Bundle that Firebase Analytics expects for one entry of an
 * items array, using the standard FirebaseAnalytics.Param keys. The list name comes from the
 * caller, not from the product.
 */
package com.dalvitro.tracking.util

import android.os.Bundle
import app.model.TrackedProduct
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Builds the analytics item bundle of one product, as listed in [listName].
 */
object ProductBundleMapper {

    /**
     * A null listName is stored as a null string entry rather than being left out.
     */
    fun map(product: TrackedProduct, listName: String?): Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, product.sku)
        putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
        putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.trackingVariant)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        putString(FirebaseAnalytics.Param.CURRENCY, product.currency)
        putDouble(FirebaseAnalytics.Param.PRICE, product.price)
        // The index is written only when the product has one, and it is widened to a long.
        product.productsListIndex?.let { putLong(FirebaseAnalytics.Param.INDEX, it.toLong()) }
        // Up to the first three breadcrumbs become ITEM_CATEGORY, ITEM_CATEGORY2 and
        // ITEM_CATEGORY3. For example, two crumbs fill the first two keys and leave the third
        // unset, and any crumbs past the third are dropped.
        product.breadcrumbs?.getOrNull(0)?.let { putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
        product.breadcrumbs?.getOrNull(1)?.let { putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it) }
        product.breadcrumbs?.getOrNull(2)?.let { putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it) }
    }
}
