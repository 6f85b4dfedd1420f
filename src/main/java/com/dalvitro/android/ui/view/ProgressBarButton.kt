/*
 * A RelativeLayout button that reads its label from the `text` styleable attribute and inflates
 * progress_bar_button into itself. It switches between showing that label and showing a circular
 * progress indicator. setLoading(true) blanks the label, disables it and shows the indicator.
 * Enabling the view always ends loading, and click listeners go to both the container and the
 * label.
 */
package com.dalvitro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import ui.R

class ProgressBarButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Kept so setLoading(false) can restore the label after loading blanked it.
     */
    private var text: String? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressBarButton, 0, 0).run {
            try {
                text = getString(R.styleable.ProgressBarButton_text)
            } finally {
                // The TypedArray is recycled even if reading the attribute throws.
                recycle()
            }
        }
        View.inflate(context, R.layout.progress_bar_button, this)
        bindText()
    }

    private fun bindText() {
        findViewById<TextView>(R.id.buttonText).text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling ends loading so the label comes back; disabling leaves the loading state as it
        // is.
        if (enabled) {
            setLoading(false)
        }
        findViewById<TextView>(R.id.buttonText).isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        findViewById<TextView>(R.id.buttonText).apply {
            this.text = if (loading) "" else this@ProgressBarButton.text
            // Loading disables the label, but ending loading keeps its current enabled state
            // instead of turning it back on; setEnabled(true) is what re-enables it.
            isEnabled = if (loading) false else isEnabled
        }
        findViewById<CircularProgressIndicator>(R.id.progress).visibility = if (!loading) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The label TextView gets the same listener, so taps that land on the label also reach it.
        findViewById<TextView>(R.id.buttonText).setOnClickListener(l)
    }
}
