/*
 * Draws a wrapped background inside an inset rectangle and paints colored border bands in the
 * margin between that rectangle and the drawable's bounds. Each draw() derives the inner rectangle
 * from the four insets and draws the background there. It then fills one trapezoid for each side
 * whose inset is positive, and neighbouring trapezoids meet on corner diagonals. setTopBorder and
 * setBottomBorder store a band's width and color for the next draw.
 */
package com.dalvitro.gateway.ui.view.banners

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

@Suppress("MagicNumber")
class BorderDrawable(private var background: Drawable? = null) : Drawable() {

  /**
   * Outer bounds, captured at the start of every draw(); the side helpers read it, so they may
   * only run after draw() has set it.
   */
  private lateinit var rect: Rect

  /**
   * Inner rectangle, equal to the bounds shrunk by the four insets, where the background is drawn.
   */
  private lateinit var tRect: Rect

  private var leftColor: Int = Color.BLACK
  private var rightColor: Int = Color.BLACK
  private var topColor: Int = Color.BLACK
  private var bottomColor: Int = Color.BLACK

  /**
   * Band widths in pixels; a value of 0 means that side gets no band.
   */
  private var leftInset: Int = 0
  private var rightInset: Int = 0
  private var topInset: Int = 0
  private var bottomInset: Int = 0

  /**
   * Shared by all four side helpers, each of which resets the path and sets its own color before
   * drawing.
   */
  private val paint: Paint = Paint()
  private val path: Path = Path()

  /**
   * Trapezoid from the outer bottom edge up to the inset line, e.g. bounds 0,0,100,50 with bottom
   * 8 and side insets 0 give (0,50),(0,42),(100,42),(100,50).
   */
  private fun drawBottomBorder(canvas: Canvas) {
    path.reset()
    paint.color = bottomColor
    path.moveTo(rect.left.toFloat(), rect.bottom.toFloat())
    path.lineTo((rect.left + leftInset).toFloat(), (rect.bottom - bottomInset).toFloat())
    path.lineTo((rect.right - rightInset).toFloat(), (rect.bottom - bottomInset).toFloat())
    path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
    path.close()
    canvas.drawPath(path, paint)
  }

  /**
   * The slanted ends run from the outer corners to the inner corners, so the band meets the top
   * and bottom bands on a diagonal.
   */
  private fun drawLeftBorder(canvas: Canvas) {
    path.reset()
    paint.color = leftColor
    path.moveTo(rect.left.toFloat(), rect.top.toFloat())
    path.lineTo((rect.left + leftInset).toFloat(), (rect.top + topInset).toFloat())
    path.lineTo((rect.left + leftInset).toFloat(), (rect.bottom - bottomInset).toFloat())
    path.lineTo(rect.left.toFloat(), rect.bottom.toFloat())
    path.close()
    canvas.drawPath(path, paint)
  }

  private fun drawRightBorder(canvas: Canvas) {
    path.reset()
    paint.color = rightColor
    path.moveTo(rect.right.toFloat(), rect.top.toFloat())
    path.lineTo((rect.right - rightInset).toFloat(), (rect.top + topInset).toFloat())
    path.lineTo((rect.right - rightInset).toFloat(), (rect.bottom - bottomInset).toFloat())
    path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
    path.close()
    canvas.drawPath(path, paint)
  }

  private fun drawTopBorder(canvas: Canvas) {
    path.reset()
    paint.color = topColor
    path.moveTo(rect.left.toFloat(), rect.top.toFloat())
    path.lineTo((rect.left + leftInset).toFloat(), (rect.top + topInset).toFloat())
    path.lineTo((rect.right - rightInset).toFloat(), (rect.top + topInset).toFloat())
    path.lineTo(rect.right.toFloat(), rect.top.toFloat())
    path.close()
    canvas.drawPath(path, paint)
  }

  override fun draw(canvas: Canvas) {
    rect = copyBounds()
    tRect = copyBounds().also {
      it.left = it.left + leftInset
      it.right = it.right - rightInset
      it.top = it.top + topInset
      it.bottom = it.bottom - bottomInset
    }
    // Bounds are switched to the inner rectangle while the background draws and set back to the
    // outer rectangle before the bands are drawn.
    this.bounds = tRect
    background?.let { drawable ->
      drawable.bounds = tRect
      drawable.draw(canvas)
    }

    this.bounds = rect
    paint.pathEffect = null
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.isAntiAlias = true
    paint.strokeWidth = 0f

    canvas.save()

    // A band is drawn only when its inset is positive, and each band is drawn over the background.
    if (leftInset > 0) drawLeftBorder(canvas)
    if (rightInset > 0) drawRightBorder(canvas)
    if (topInset > 0) drawTopBorder(canvas)
    if (bottomInset > 0) drawBottomBorder(canvas)

    canvas.restore()
  }

  /**
   * Only stores the values; nothing here triggers a redraw, so the caller must invalidate the
   * drawable.
   */
  fun setBottomBorder(inset: Int, color: Int) {
    bottomInset = inset
    bottomColor = color
  }

  fun setTopBorder(inset: Int, color: Int) {
    topInset = inset
    topColor = color
  }

  override fun setAlpha(alpha: Int) {
    // do nothing for this drawable
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    // do nothing for this drawable
  }

  @Suppress("OverridingDeprecatedMember")
  override fun getOpacity(): Int {
    return 0
  }

  companion object {
    const val DEFAULT_BORDER_SIZE = 8
  }
}
