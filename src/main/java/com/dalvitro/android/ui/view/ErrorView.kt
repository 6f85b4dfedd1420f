/*
 * A LinearLayout that inflates its own layout and lets callers set a title, a description, a
 * button and a background colour. The text setters hide their view when given empty text. The
 * string-resource overloads turn id 0 into empty text, so passing 0 hides that view. Button text
 * changes only for a non-zero id, and a null click listener hides the button instead of clearing
 * its listener.
 */
package com.dalvitro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dalvitro.android.databinding.ErrorViewBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as children of this view; every setter
     * reads views through this binding.
     */
    private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDescription(description: CharSequence) {
        binding.description.run {
            // Empty text only hides the view and leaves its old text in place; the next non-empty
            // call replaces the text and makes the view visible again.
            if (description.isEmpty()) visibility = View.GONE
            else {
                text = description
                visibility = View.VISIBLE
            }
        }
    }

    fun setButtonText(@StringRes buttonText: Int) {
        // Id 0 leaves the current button label as it is.
        if (buttonText != 0) binding.button.setText(buttonText)
    }

    fun setButtonVisibility(visibility: Int) {
        binding.button.visibility = visibility
    }

    fun setErrorBackground(@ColorRes color: Int) {
        binding.container.setBackgroundColor(resources.getColor(color, context.theme))
    }

    fun setTitle(title: CharSequence) {
        binding.title.run {
            if (title.isEmpty()) visibility = View.GONE
            else {
                text = title
                visibility = View.VISIBLE
            }
        }
    }

    fun setDescription(@StringRes description: Int) {
        // Id 0 means no resource; it maps to "", so the CharSequence overload hides the
        // description.
        setDescription(if (description == 0) "" else resources.getText(description))
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(if (title == 0) "" else resources.getText(title))
    }

    fun setButtonAction(listener: OnClickListener?) {
        // A null listener hides the button, and any listener set earlier stays attached to it.
        listener?.let {
            binding.button.setOnClickListener(it)
        } ?: run {
            binding.button.visibility = View.GONE
        }
    }
}
