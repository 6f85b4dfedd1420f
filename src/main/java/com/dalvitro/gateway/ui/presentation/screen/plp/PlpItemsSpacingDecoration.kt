/*
 * Applies PlpItemsSpacingCalculator margins to each child view, using the child's adapter
 * position.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlpItemsSpacingDecoration(private val plpItemsSpacingCalculator: PlpItemsSpacingCalculator) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // For a child without an adapter position this is RecyclerView.NO_POSITION (-1), passed on
        // unchanged.
        val position = parent.getChildAdapterPosition(view)
        plpItemsSpacingCalculator.computeOffsets(outRect, position)
    }
}
