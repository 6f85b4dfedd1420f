/*
 * Splits the spacing between grid columns so that adjacent items together always leave one full
 * gap, and each item gets the full spacing below it.
 */
package com.dalvitro.gateway.ui.view.contentPage.visualNavigation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val itemSpacingInPx: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // The column is the adapter position modulo spanCount, so position 4 with 3 columns is
        // column 1.
        val column: Int = itemPosition % spanCount

        val leftSpacing: Int
        val rightSpacing: Int
        val bottomSpacing = itemSpacingInPx

        if (column == 0) { // first column
            leftSpacing = 0
            rightSpacing = itemSpacingInPx - itemSpacingInPx / spanCount
        } else {
            // Example with 30 px spacing and 3 columns: column 0 gets 0/20, column 1 gets 10/10
            // and column 2 gets 20/0, so each gap adds up to 30.
            leftSpacing = column * itemSpacingInPx / spanCount
            rightSpacing = itemSpacingInPx - (column + 1) * itemSpacingInPx / spanCount
        }

        outRect[leftSpacing, 0, rightSpacing] = bottomSpacing
    }

}
