package app.styles

import android.widget.Button
import androidx.annotation.StyleRes

/**
 * Colours a button after a button style.
 */
object ButtonStyles {

    /**
     * Gives [button] the text colour and background tint of the style [styleId].
     */
    fun applyColor(button: Button, @StyleRes styleId: Int) {
        // The attributes must be listed in ascending id order.
        val attributes = button.context.obtainStyledAttributes(
            styleId,
            intArrayOf(android.R.attr.textColor, android.R.attr.backgroundTint)
        )
        attributes.getColorStateList(0)?.let { button.setTextColor(it) }
        attributes.getColorStateList(1)?.let { button.backgroundTintList = it }
        attributes.recycle()
    }
}
