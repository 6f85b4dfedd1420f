/*
 * Grid layout in which product tiles take one span and every other item fills a whole row.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ProductsListLayoutManager(
    private val positionResolver: PlpItemPositionResolver,
    context: Context,
    spanCount: Int,
) : GridLayoutManager(context, spanCount) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 2, two tiles share a row, while a non-tile item takes both spans
                // alone.
                return if (positionResolver.isPlpItem(position)) 1 else spanCount
            }
        }
    }
}
