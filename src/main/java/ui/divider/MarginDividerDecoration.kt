/*
 * Draws a divider drawable below each visible RecyclerView child except the last, spanning the
 * parent's width minus the padding on both sides, which defaults to a dimension resource.
 */
package ui.divider

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.AppIcons
import app.resources4.DimenIds

class MarginDividerDecoration(
    context: Context,
    private val padding: Float = context.resources.getDimension(DimenIds.dividerMargin),
) : RecyclerView.ItemDecoration() {
    private val divider = ContextCompat.getDrawable(context, AppIcons.divider)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = padding
        val right = parent.width - padding

        val childCount = parent.childCount
        // No divider after the last child
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params: RecyclerView.LayoutParams = child
                .layoutParams as RecyclerView.LayoutParams

            // Starts below the child's bottom margin and is as tall as the drawable.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight

            divider.setBounds(left.toInt(), top, right.toInt(), bottom)
            divider.draw(c)
        }
    }
}
