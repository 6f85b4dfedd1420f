/*
 * Draws an image span centred on the middle of the font's ascent-to-descent box instead of resting
 * on the baseline. getSize reports line metrics that span the drawable around that centre, and
 * draw translates the canvas so the drawable lands on the same centre.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val b = drawable
        // save and restore keep the translation from leaking into later drawing on this canvas.
        canvas.save()
        val fm = paint.fontMetricsInt
        // The drawable's top is the font centre minus half the drawable's height. For example,
        // with y=100, ascent -40, descent 10 and a drawable 20 tall: 100+10-25-10 = 75.
        val transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.bounds.bottom - b.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val d = drawable
        val rect = d.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2
            // The metrics are overwritten with the drawable's extent around centerY. For example,
            // ascent -40, descent 10 and a drawable 60 tall give centerY -15, ascent and top -45,
            // descent and bottom 15.
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        // The span width is bounds.right, which equals the drawable's width when its bounds start
        // at 0.
        return rect.right
    }
}
