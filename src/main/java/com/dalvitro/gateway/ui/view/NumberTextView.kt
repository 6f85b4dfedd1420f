/*
 * Shows an integer as text and steps it up or down by one, reporting new values to numberListener.
 */
package com.dalvitro.gateway.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NumberTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Assigning a listener reports the current value at once, by stepping it by zero.
     */
    var numberListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            stepValue(0)
        }

    val default = "1"

    var maxValue = Int.MAX_VALUE

    /**
     * Empty text counts as the default "1". For example, with text "5" and maxValue 5, increment
     * gives 6, which is above the limit, so nothing changes. Decrement has no lower bound. Parse
     * errors are printed and the text is left unchanged.
     */
    private fun stepValue(byValue: Int) {
        try {
            var currentText = (this.text ?: default).toString()
            if (currentText.isEmpty()) {
                currentText = default
            }
            val value = currentText.toInt() + byValue
            if (value > maxValue) {
                return
            }
            setText(value.toString())
            numberListener?.invoke(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun increment() = stepValue(1)

    fun decrement() = stepValue(-1)

    /**
     * Text that does not parse as an integer is replaced by "1" without notifying the listener;
     * valid text notifies the listener before it is shown.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        try {
            val value = (text ?: default).toString().toInt()
            numberListener?.invoke(value)
            super.setText(text, type)
        } catch (ex: Exception) {
            super.setText(default, type)
        }
    }

    fun setValue(value: Int) {
        setText(value.toString())
    }
}
