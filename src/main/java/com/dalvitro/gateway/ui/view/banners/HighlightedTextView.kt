/*
 * Text view whose background is a BorderDrawable wrapping a solid highlightBackgroundColor,
 * rebuilt whenever that colour is set.
 */
package com.dalvitro.gateway.ui.view.banners

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources4.ColorResources

class HighlightedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    var highlightBackgroundColor = resources.getColor(ColorResources.defaultHighlightBackground, null)
        set(value) {
            field = value
            applyBackground()
        }

    private fun applyBackground() {
        background = BorderDrawable(ColorDrawable(highlightBackgroundColor)).apply {
            // Top border of 9 dp in pixels (27 at density 3) with colour 0, fully transparent as
            // an ARGB int.
            setTopBorder((9 * density).toInt(), 0)
        }
    }

    init {
        applyBackground()
    }

    companion object
}
