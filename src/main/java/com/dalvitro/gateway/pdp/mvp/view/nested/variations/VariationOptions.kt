/*
 * Converts variation options into ProductConfiguration and binds the option's image to an
 * ImageView. Only ImageOption instances carry image URLs and turn the image slot on. Every other
 * option gets null URLs and a hidden image view. bindOptionImage passes a configuration's fields
 * to bindImage. bindImage chooses between a gone view, a placeholder drawable, and a loaded image
 * with an optional out-of-stock foreground.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dalvitro.android.domain.entity.pdp.variations.ImageOption
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import res.R

fun VariationGroupOption.toProductConfiguration(): ProductConfiguration {
    // These vals are assigned exactly once in each branch below, so both branches must set all
    // four.
    val shouldShowImagePlaceholder: Boolean
    val imageUrl: String?
    val mainProductImageUrl: String?
    val detailedImageUrl: String?

    if (this is ImageOption) {
        shouldShowImagePlaceholder = true
        imageUrl = this.imageUrl
        mainProductImageUrl = this.mainProductImageUrl
        detailedImageUrl = this.detailedImageUrl
    } else {
        shouldShowImagePlaceholder = false
        imageUrl = null
        mainProductImageUrl = null
        detailedImageUrl = null
    }

    return ProductConfiguration(
        title,
        sku,
        isDisabled,
        imageUrl,
        mainProductImageUrl,
        detailedImageUrl,
        shouldShowImagePlaceholder,
        prices,
    )
}

fun bindOptionImage(option: ProductConfiguration, itemView: ImageView) {
    bindImage(itemView, option.shouldShowImagePlaceholder, option.imageUrl, option.isDisabled)
}

// Without a URL a placeholder is shown; disabled options get an out-of-stock overlay on loaded images.
fun bindImage(itemView: ImageView, shouldShowImagePlaceholder: Boolean, imageUrl: String?, isDisabled: Boolean) {
    if (shouldShowImagePlaceholder) {
        itemView.visibility = View.VISIBLE
        when {
            imageUrl.isNullOrEmpty() -> {
                // Cleared so that an overlay left by an earlier bind on the same view does not
                // stay over the placeholder.
                itemView.foreground = null
                if (isDisabled) {
                    itemView.setImageResource(R.drawable.grey_image_placeholder)
                } else {
                    itemView.setImageResource(R.drawable.error_placeholder)
                }
            }
            else -> {
                ImageLoader.loadForSize(imageUrl, itemView, ImageSize.THIRD_WIDTH, true)
                itemView.foreground = when {
                    isDisabled -> ContextCompat.getDrawable(itemView.context, R.drawable.out_of_stock)
                    else -> null
                }
            }
        }
    } else {
        // Non-image options collapse the slot entirely, so it takes no space in the layout.
        itemView.visibility = View.GONE
    }
}
