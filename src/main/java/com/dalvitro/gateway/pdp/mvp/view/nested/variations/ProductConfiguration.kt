/*
 * Holds one variation option's display data: title, SKU, disabled state, optional image URLs,
 * prices, and whether an image slot shows.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations

import com.dalvitro.android.domain.entity.Prices

data class ProductConfiguration(
    val title: String,
    val sku: String,
    val isDisabled: Boolean,
    val imageUrl: String?,
    val mainImage: String?,
    val detailedImage: String?,
    val shouldShowImagePlaceholder: Boolean,
    val prices: Prices?,
)
