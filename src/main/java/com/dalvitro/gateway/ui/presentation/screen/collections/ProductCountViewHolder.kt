/*
 * Shows a product count text in a list row, which can be made clickable. When a listener is given,
 * an end drawable is added as a visual cue; without one, both the drawable and the listener are
 * cleared.
 */
package com.dalvitro.gateway.ui.presentation.screen.collections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.ui.binding.SingleTextBinding2

class ProductCountViewHolder(binding: SingleTextBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    private val textView = binding.textView

    fun setCountText(text: String?) {
        textView.text = text
    }

    fun bindClickListener(clickListener: View.OnClickListener?) {
        if (clickListener != null) {
            textView.setOnClickListener(clickListener)
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.drawableEnd, 0)
        } else {
            // Zero for every side removes all compound drawables, so a recycled row loses the cue
            // left by an earlier bind.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.setOnClickListener(null)
        }
    }
}
