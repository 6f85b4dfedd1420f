/*
 * All values are ints, and the setters keep rangeMin ≤ selectedMin ≤ selectedMax ≤ rangeMax.
 * Values map linearly onto a track inset by the thumb radius, and onDraw paints from those
 * positions. A touch picks one thumb at ACTION_DOWN and moves it through setCurrentMin or
 * setCurrentMax, whose clamping keeps the thumbs from crossing.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A horizontal bar with two thumbs that pick a minimum and a maximum within an absolute range.
 * Listeners hear every change while a thumb is dragged, and the final values when it is let go.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRangeSeekBarChangeListener {
        fun onValuesChanged(bar: RangeSeekBar, minValue: Int, maxValue: Int)

        fun onValuesSelected(bar: RangeSeekBar, minValue: Int, maxValue: Int)
    }

    private var listener: OnRangeSeekBarChangeListener? = null

    private var rangeMin = 0
    private var rangeMax = 100
    private var selectedMin = 0
    private var selectedMax = 100

    val absoluteMinValue: Int get() = rangeMin
    val absoluteMaxValue: Int get() = rangeMax
    val currentMin: Int get() = selectedMin
    val currentMax: Int get() = selectedMax

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10f * density
    private val trackHeight = 3f * density
    private val accentColor = TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else Color.DKGRAY
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accentColor }

    // 0 while no thumb is dragged, -1 for the min thumb, 1 for the max thumb.
    private var draggedThumb = 0

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener?) {
        this.listener = listener
    }

    /**
     * None of the setters call the listener; only touches do.
     */
    fun setRange(min: Int, max: Int) {
        rangeMin = min
        // A max below min collapses the range to min: setRange(50, 20) gives 50..50 and moves both
        // thumbs to 50.
        rangeMax = maxOf(min, max)
        selectedMin = selectedMin.coerceIn(rangeMin, rangeMax)
        selectedMax = selectedMax.coerceIn(selectedMin, rangeMax)
        invalidate()
    }

    fun setCurrentMin(value: Int) {
        // The upper bound is the max thumb. With a range of 0..100 and the max at 60,
        // setCurrentMin(80) stores 60.
        selectedMin = value.coerceIn(rangeMin, selectedMax.coerceAtLeast(rangeMin))
        invalidate()
    }

    fun setCurrentMax(value: Int) {
        selectedMax = value.coerceIn(selectedMin.coerceAtMost(rangeMax), rangeMax)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is the thumb diameter plus vertical padding; resolveSize lets an exact
        // or at-most spec override it.
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).roundToInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun valueToX(value: Int): Float {
        // An empty span puts every value at the track start and avoids dividing by zero.
        val span = (rangeMax - rangeMin).takeIf { it > 0 } ?: return trackStart
        // Example: range 0..200, track 20..420, value 50 gives 20 + 50/200 × 400 = 120.
        return trackStart + (value - rangeMin).toFloat() / span * (trackEnd - trackStart)
    }

    private fun xToValue(x: Float): Int {
        // Touches past either end clamp to the range ends, and the result rounds to the nearest
        // value. On that track, x = 120 gives 50, and a fraction of 0.26 over 0..10 gives 3.
        val fraction = ((x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)
        return rangeMin + (fraction * (rangeMax - rangeMin)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val minX = valueToX(selectedMin)
        val maxX = valueToX(selectedMax)
        // Drawn in order: grey track, accent span, then thumbs, so the thumbs cover the span's
        // ends.
        canvas.drawRect(trackStart, centerY - trackHeight / 2, trackEnd, centerY + trackHeight / 2, trackPaint)
        canvas.drawRect(minX, centerY - trackHeight / 2, maxX, centerY + trackHeight / 2, rangePaint)
        canvas.drawCircle(minX, centerY, thumbRadius, rangePaint)
        canvas.drawCircle(maxX, centerY, thumbRadius, rangePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie, the one the finger is beyond.
                val toMin = abs(event.x - valueToX(selectedMin))
                val toMax = abs(event.x - valueToX(selectedMax))
                draggedThumb = when {
                    toMin < toMax -> -1
                    toMax < toMin -> 1
                    // This lets stacked thumbs be pulled apart in either direction: a touch left
                    // of them takes the min thumb, anything else takes the max.
                    event.x < valueToX(selectedMin) -> -1
                    else -> 1
                }
                // Keeps a scrolling parent from taking over the drag; this is released again at
                // ACTION_UP or ACTION_CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (draggedThumb != 0) moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (draggedThumb != 0) {
                draggedThumb = 0
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onValuesSelected(this, selectedMin, selectedMax)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val value = xToValue(x)
        if (draggedThumb < 0) setCurrentMin(value) else setCurrentMax(value)
        // Reported on every move, even when clamping left the values unchanged.
        listener?.onValuesChanged(this, selectedMin, selectedMax)
    }
}
