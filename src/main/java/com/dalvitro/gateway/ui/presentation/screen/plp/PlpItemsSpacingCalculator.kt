package com.dalvitro.gateway.ui.presentation.screen.plp

import android.graphics.Rect

class PlpItemsSpacingCalculator(private val plpArticlePositionResolver: PlpItemPositionResolver, private val edgeItemMarginPx: Int, private val spanCount: Int) {
    fun computeOffsets(outRect: Rect, position: Int) {
        if (plpArticlePositionResolver.isPlpItem(position)) {
            // The column is getAdjustedPosition(position) modulo spanCount. With spanCount 2 and
            // edgeItemMarginPx 16, the left column gets 16 left and 8 right, and the right column
            // gets 8 left and 16 right. That makes the gap between tiles 8 + 8 = 16.
            val column = plpArticlePositionResolver.getAdjustedPosition(position) % spanCount
            val isLeftEdgeItem = column == 0
            val isRightEdgeItem = column == (spanCount - 1)
            val normalMargin = edgeItemMarginPx / 2
            outRect.set(
                /*left = */ if (isLeftEdgeItem) edgeItemMarginPx else normalMargin,
                /*top = */ 0,
                /*right = */ if (isRightEdgeItem) edgeItemMarginPx else normalMargin,
                /*bottom = */ edgeItemMarginPx
            )
        } else {
            // Non-tile rows get no spacing at all.
            outRect.top = 0
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = 0
        }
    }
}
