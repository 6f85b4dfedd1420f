package com.dalvitro.gateway.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import res.StyleableIds

/**
 * A simple [ImageView] which allows to specify tint and size attributes.
 */
open class TintableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs, defStyleAttr
) {
    /**
     * Image view's tint.
     */
    var tint: ColorStateList? = null
        set(value) {
            // Every assignment, including the one in init, updates the color filter at once.
            field = value
            applyTintFilter()
        }

    /**
     * Image view's drawable size; values of 0 or less leave the drawable bounds unchanged.
     */
    private var drawableSize = 0

    /**
     * Applies color filter based on this tint view's color.
     */
    private fun applyTintFilter() {
        tint?.let {
            // Picks the color for the current state, or transparent when nothing matches. A null
            // tint leaves any existing filter in place.
            setColorFilter(it.getColorForState(drawableState, Color.TRANSPARENT))
        }
    }

    /**
     * Pressed, selected and other state changes select a new tint color.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyTintFilter()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // The attribute defaults to -1, so bounds stay untouched when no size is given.
        if (drawableSize > 0 && drawable != null) {
            drawable.setBounds(0, 0, drawableSize, drawableSize)
        }
        super.setImageDrawable(drawable)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableIds.tintableImageView, defStyleAttr, 0
        )

        tint = typedArray.getColorStateList(StyleableIds.tintableImageViewTint)
        drawableSize = typedArray.getDimensionPixelSize(
            StyleableIds.tintableImageViewDrawableSize, -1
        )
        // The typed array must be recycled, and only after every value has been read.
        typedArray.recycle()

        // apply tint
        applyTintFilter()
    }
}
