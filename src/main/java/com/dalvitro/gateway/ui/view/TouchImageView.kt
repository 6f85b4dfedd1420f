/*
 * Zooms by scaling the view itself between 1x and 4x with a pinch, and pans it through translation
 * while zoomed. Both gesture listeners share the zoom field and change it only through setZoom,
 * which re-clamps the translation to the new zoom. A double tap returns to 1x and centres the
 * image, and with zooming disabled touches get the default handling.
 */
package com.dalvitro.gateway.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that can be zoomed with two fingers, moved while zoomed, and reset with a double tap.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isZoomEnabled = true

    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setZoom(zoom * detector.scaleFactor)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            setZoom(1f)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At 1x the clamp limit is zero, so a drag could not move the image anyway.
            if (zoom <= 1f) return false
            translationX = clampTranslation(translationX - distanceX * zoom, width)
            translationY = clampTranslation(translationY - distanceY * zoom, height)
            return true
        }
    })

    private fun setZoom(value: Float) {
        zoom = value.coerceIn(MIN_ZOOM, MAX_ZOOM)
        scaleX = zoom
        scaleY = zoom
        // Zooming out shrinks the limit, so an old offset must be pulled back inside it.
        translationX = clampTranslation(translationX, width)
        translationY = clampTranslation(translationY, height)
    }

    // The scaled image may move until its edge reaches the view's edge.
    private fun clampTranslation(value: Float, size: Int): Float {
        // With the default centre pivot, width 400 at zoom 2 overhangs (800 - 400) / 2 = 200 on
        // each side, so the offset stays within -200 to 200.
        val limit = size * (zoom - 1f) / 2f
        return value.coerceIn(-limit, limit)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isZoomEnabled) return super.onTouchEvent(event)
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    companion object {
        private const val MIN_ZOOM = 1f
        private const val MAX_ZOOM = 4f
    }
}
