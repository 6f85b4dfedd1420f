package com.dalvitro.gateway.ui.presentation.screen.plp

import android.content.Context
import android.view.ViewGroup
import app.imageloading.ImageSize
import app.res.LayoutIds
import app.tracking.EventIntentRouter
import app.ui.holder.ProductTileViewHolder
import com.dalvitro.common.content.Screen

/**
 * Ratings are always off. Images always load at THIRD_WIDTH, whether the tall or the regular tile
 * layout is used.
 */
class TallProductsListAdapter(
    context: Context,
    listener: ProductsListAdapter.ProductActionListener,
    eventTracker: EventIntentRouter,
    source: Screen,
    private val useTallLayout: Boolean
) : ProductsListAdapter(
    context = context,
    productActionListener = listener,
    ratingsAvailable = false,
    eventTrackerHandler = eventTracker,
    source = source
) {
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): ProductTileViewHolder {
        // viewType is ignored. Every item uses the same tile layout, chosen once by useTallLayout.
        val layout = if (useTallLayout) LayoutIds.PRODUCT_TILE_TALL else LayoutIds.PRODUCT_TILE
        return ProductTileViewHolder(parent, layout, clickListener)
    }

    override fun getImageLoaderConfig(): ImageSize {
        return ImageSize.THIRD_WIDTH
    }
}
