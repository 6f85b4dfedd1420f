/*
 * Holds a text-only variation option with just the shared option fields, no images, and optional
 * prices.
 */
package com.dalvitro.android.domain.entity.pdp.variations

import com.dalvitro.android.domain.entity.Prices

data class TextOption(
    override val title: String,
    override val sku: String,
    override val isSelected: Boolean,
    override val isDisabled: Boolean,

    override val prices: Prices?
) : VariationGroupOption
