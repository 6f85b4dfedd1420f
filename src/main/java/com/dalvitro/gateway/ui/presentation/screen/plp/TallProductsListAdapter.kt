package com.dalvitro.gateway.ui.presentation.screen.plp

import android.content.Context
import android.view.ViewGroup
import app.imageloading.ImageSize
import app.res.LayoutIds
import app.tracking.EventIntentRouter
import app.ui.holder.ProductTileViewHolder
import com.dalvitro.common.content.Screen

/**
 * The AR overlay is always off. Images always load at THIRD_WIDTH, whether the tall or the regular tile
 * layout is used.
 */
class TallProductsListAdapter(
    context: Context,
    presenter: ProductsListAdapter.ProductActionListener,
    eventTracker: EventIntentRouter,
    screen: Screen,
    private val showPriceInfo: Boolean
) : ProductsListAdapter(
    context = context,
    listener = presenter,
    shouldEnableAr = false,
    eventTracker = eventTracker,
    source = screen
) {
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): ProductTileViewHolder {
        // viewType is ignored. Every item uses the same tile layout, chosen once by showPriceInfo.
        val layout = if (showPriceInfo) LayoutIds.PRODUCT_TILE_TALL else LayoutIds.PRODUCT_TILE
        return ProductTileViewHolder(parent, layout, itemClickListener)
    }

    override fun getImageLoaderConfig(): ImageSize {
        return ImageSize.THIRD_WIDTH
    }
}

/**
 * The horizontal product sliders of content pages; the tall tile leaves room for extra price lines.
 */
typealias ProductCardAdapter = TallProductsListAdapter

/**
 * The article rows of the product page.
 */
typealias ProductRowAdapter = TallProductsListAdapter
