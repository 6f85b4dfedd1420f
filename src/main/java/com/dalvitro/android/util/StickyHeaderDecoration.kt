/*
 * Draws the current section header over a RecyclerView's items. onDrawOver finds the adapter
 * position of the topmost child, asks the StickyHeaderAdapter for that item's header, builds and
 * measures that header, then looks for the child that straddles the header's bottom edge. When
 * that child is itself a header, the sticky header is drawn just above it so it slides out;
 * otherwise it is drawn at the top. headerHeight is shared state that measurement writes and the
 * child search reads, so measuring must come first.
 */
package com.dalvitro.android.util

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the header of the section that owns the topmost visible child and pushes it up when the
 * next section's header reaches it. The header view is inflated and bound again on every pass of
 * onDrawOver.
 */
class StickyHeaderDecoration(private val mListener: StickyHeaderAdapter) : RecyclerView.ItemDecoration() {
    /**
     * The measured height of the most recent header; findChildUnderHeader reads it, so
     * measureAndLayoutHeader must run earlier in the same pass.
     */
    private var headerHeight = 0
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // No children, or a top child with no adapter position (as during removal), means nothing
        // is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerPos = mListener.getHeaderPositionForItem(topChildPosition)
        val currentHeader = createHeaderView(headerPos, parent)
        measureAndLayoutHeader(parent, currentHeader)
        // After layout at y 0, currentHeader.bottom equals headerHeight.
        val childInContact = findChildUnderHeader(parent, currentHeader.bottom, headerPos)
        if (childInContact != null && mListener.isHeaderPosition(parent.getChildAdapterPosition(childInContact))) {
            drawStickyHeader(c, currentHeader, childInContact)
            return
        }
        drawHeaderAtTop(c, currentHeader)
    }

    /**
     * Draws at the canvas origin, which is the parent's top edge, without applying top padding.
     */
    private fun drawHeaderAtTop(canvas: Canvas, currentHeader: View) {
        canvas.save()
        canvas.translate(0f, 0f)
        currentHeader.draw(canvas)
        canvas.restore()
    }

    private fun drawStickyHeader(canvas: Canvas, currentHeader: View, childInContact: View) {
        canvas.save()
        // Places the header's bottom at the next header's top. Example: with a 48 px header and
        // the next header's top at 30, the header is drawn at y -18, so 18 px of it is off screen.
        canvas.translate(0f, (childInContact.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)
        canvas.restore()
    }

    /**
     * Returns the first child, in layout order, whose top is at or above topPosition and whose
     * effective bottom is below it.
     */
    private fun findChildUnderHeader(
        parent: RecyclerView,
        topPosition: Int,
        headerPos: Int
    ): View? {
        val childCount = parent.childCount
        var child: View
        for (i in 0 until childCount) {
            child = parent.getChildAt(i)
            // Header children below the top are treated as tall as the measured sticky header
            val heightTolerance = if (headerPos != i && mListener.isHeaderPosition(parent.getChildAdapterPosition(child))) {
                // Example: with headerHeight 48 and a 40 px header child, the tolerance is 8, so
                // its bottom counts 8 px lower; a child taller than headerHeight gets a negative
                // tolerance.
                headerHeight - child.height
            } else {
                0
            }
            val distanceToFirstStickyHeaderFromPaddingTop =
                if (child.top > 0) child.bottom + heightTolerance else child.bottom
            if (distanceToFirstStickyHeaderFromPaddingTop > topPosition && child.top <= topPosition) {
                return child
            }
        }
        return null
    }

    private fun createHeaderView(headerPos: Int, parent: RecyclerView): View {
        val headerLayout = mListener.getHeaderLayout(headerPos)
        val inflater = LayoutInflater.from(parent.context)
        val currentHeader = inflater.inflate(headerLayout, parent, false)
        mListener.bindHeader(currentHeader, headerPos)
        return currentHeader
    }

    private fun measureAndLayoutHeader(parent: RecyclerView, currentHeader: View) {
        // The width is exact to the parent minus horizontal padding, following the header's layout
        // params; the height is unspecified, so a wrap-content header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            currentHeader.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            currentHeader.layoutParams.height
        )
        currentHeader.measure(childWidthSpec, childHeightSpec)
        headerHeight = currentHeader.measuredHeight
        // Laid out at 0,0 so the header's bottom equals its measured height.
        currentHeader.layout(0, 0, currentHeader.measuredWidth, headerHeight)
    }

    /**
     * Implemented by the adapter: maps an item position to its header's adapter position, gives
     * the layout resource to inflate for that header, binds data into the inflated view, and
     * reports whether a position is a header.
     */
    interface StickyHeaderAdapter {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeader(headerView: View?, headerPosition: Int)
        fun isHeaderPosition(itemPosition: Int): Boolean
    }
}
