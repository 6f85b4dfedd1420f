/*
 * String constants that name where a product action came from, for use in @ProductActionSource
 * parameters. Their casing varies, so compare them exactly.
 */
package com.dalvitro.android.domain.repository.wishlist

object ProductActionSources {
    const val CROSSSELLING_SLIDER = "cross_selling_slider"
    const val RELATED_PRODUCT_SLIDER = "pdp_related_slider"
    const val UPSELLING_SLIDER = "up_selling_slider"
    const val PLP = "PLP"
    const val PDP = "PDP"
    const val CART = "CART"
    const val WISHLIST = "wishlist"
    const val AR = "AR"
    const val CATEGORIES = "Categories"
}
