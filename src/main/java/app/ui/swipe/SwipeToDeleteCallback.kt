/*
 * Draws a colored background and a delete icon behind list rows as they are swiped left by an
 * ItemTouchHelper. The constructor allows no drag directions and LEFT as the only swipe direction.
 * onMove returns false, so rows can't be reordered, and onSwiped is left to subclasses.
 * onChildDraw paints the uncovered strip between the row's right edge and the swipe offset, then
 * draws the icon, then hands off to the superclass. When the row has come back to rest with no
 * touch, it erases that strip instead of painting it.
 */
package app.ui.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources4.AppIcons
import app.resources4.ColorResources

abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * The `!!` throws a NullPointerException at construction if the drawable can't be loaded. The
     * icon size is read once here and does not change after that.
     */
    private val deleteIcon: Drawable = ContextCompat.getDrawable(context, AppIcons.swipeDelete)!!
    private val iconWidth = deleteIcon.intrinsicWidth
    private val iconHeight = deleteIcon.intrinsicHeight

    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, ColorResources.swipeDeleteBackground)
    /**
     * A paint in CLEAR mode erases the pixels it covers instead of drawing over them.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // Clear the area when the swipe is cancelled
        if (dX == 0f && !isCurrentlyActive) {
            clearRect(
                c, itemView.right + dX, itemView.top.toFloat(),
                itemView.right.toFloat(), itemView.bottom.toFloat()
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // Draw the background
        background.color = backgroundColor
        // Left swipes give a negative dX, so the strip runs from right + dX to right. For example,
        // right 1080 and dX -300 give a strip from 780 to 1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)

        // Draw the icon
        val iconMargin = (itemHeight - iconHeight) / 2
        val iconTop = itemView.top + iconMargin
        // The icon sits one icon width in from the right edge. For example, right 1080 and width
        // 48 place it from 984 to 1032, whatever dX is.
        val iconLeft = itemView.right - iconWidth * 2
        val iconRight = itemView.right - iconWidth
        val iconBottom = iconTop + iconHeight
        deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        deleteIcon.draw(c)

        // The superclass moves the row by dX, which uncovers what was painted above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun clearRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        canvas.drawRect(left, top, right, bottom, clearPaint)
    }
}
