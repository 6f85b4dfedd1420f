/*
 * Adds bottom spacing between the items of a RecyclerView list.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [bottomSpace] pixels below every item but the last.
 */
class BottomSpaceItemDecoration(private val bottomSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get bottomSpace. Position 4, and any view without an
        // adapter position, keep the zero offset that RecyclerView sets before each call.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = bottomSpace
        }
    }
}
