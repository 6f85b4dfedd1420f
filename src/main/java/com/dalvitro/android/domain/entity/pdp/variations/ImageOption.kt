/*
 * Describes one image variation option: the shared option fields plus a required image URL and two
 * optional image URLs.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.Prices

data class ImageOption(
    override val title: String,
    override val sku: String,
    override val isSelected: Boolean,
    override val isDisabled: Boolean,

    val imageUrl: String,

    val mainProductImageUrl: String?,
    val detailedImageUrl: String?,

    override val prices: Prices?
) : VariationGroupOption
