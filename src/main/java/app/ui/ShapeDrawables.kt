/*
 * Builds a rectangular GradientDrawable with a solid fill, rounded corners and a colored border,
 * all sizes in pixels.
 */
@file:JvmName("ShapeDrawables")

package app.ui

import android.graphics.drawable.GradientDrawable

fun createBorderDrawable(backgroundColor: Int, borderColor:Int,
                         cornerRadiusInPixels: Int,
                         strokeWidthInPixels: Int
): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.cornerRadius = cornerRadiusInPixels.toFloat()
    // Both colors are packed ARGB ints, not color resource ids.
    gradientDrawable.setColor(backgroundColor)
    gradientDrawable.setStroke(strokeWidthInPixels, borderColor)
    return gradientDrawable
}
