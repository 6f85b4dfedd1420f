/*
 * Shows delivery labels, one TextView per index chosen by the caller; each is created on first use
 * and restyled as highlighted or normal on every call.
 */
package com.dalvitro.gateway.ui.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.resources4.ColorIds
import androidx.core.widget.TextViewCompat as TextAppearanceHelper

class DeliveryLabelGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Views are added in the order their indexes are first used, so setting index 2 before index 0
     * places label 2 first.
     */
    private val labelViews = mutableMapOf<Int, TextView>()

    private fun obtainLabel(index: Int, highLight: Boolean): TextView {
        var labelView = labelViews[index]
        val sid = if (highLight) {
            ColorIds.deliveryLabelHighlighted
        } else ColorIds.deliveryLabel
        if (labelView == null) {
            labelView = TextView(context)
            labelViews[index] = labelView
            addView(labelView)
        }
        // The appearance is applied again on every call, so a reused label can switch between
        // highlighted and normal.
        TextAppearanceHelper.setTextAppearance(labelView, sid)
        labelView.visibility = VISIBLE
        return labelView
    }

    fun setLabelText(index: Int, text: Spannable, highLight: Boolean) {
        obtainLabel(index, highLight).text = text
    }
}
