/*
 * Shows text sections in an edit field and reports the word under the user's touch. setSections
 * joins the section strings into the field and builds a touch listener. That listener maps the
 * touch point to a character offset, cuts out the word around it, and passes any non-blank word to
 * the callback. The listener is kept in a field so that attaching to a window can put it back
 * after detaching has removed it.
 */
package com.dalvitro.catalog.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ZalleFenSectionsBinding

class ZalleFenSectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated on first access, whether that comes from setSections or from
     * attaching to a window.
     */
    private val binding by lazy { ZalleFenSectionsBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Stays null until setSections runs, so attaching earlier installs no listener.
     */
    private var touchListener: View.OnTouchListener? = null

    // Returns the text around the offset, bounded by spaces or line breaks; out-of-range lookups end the scan.
    private fun wordAt(str: String, offest: Int): String {
        if (str.isEmpty()) return ""
        var end = offest

        // An offset equal to the length, as from a touch past the end, is moved back to the last
        // character.
        if (str.length == end) end--
        if (str[end] == ' ') end--
        var start = end
        try {
            // Running past the last character throws, and end becomes the text length.
            while (str[end] != ' ' && str[end] != '\n') end++
        } catch (e: StringIndexOutOfBoundsException) {
            end = str.length
        }
        try {
            // Stepping below index 0 throws, and start becomes 0.
            while (str[start] != ' ' && str[start] != '\n') start--
        } catch (e: StringIndexOutOfBoundsException) {
            start = 0
        }
        // start stops on the boundary character itself, so "ab cd" at offset 4 returns " cd", and
        // the caller's trim removes the space.
        return str.substring(start, end)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setSections(sections: List<Pair<Int, String>>, onMotionEvent: (String) -> Unit) {
        // The first value of each pair is ignored; only the strings are shown.
        val text = sections.joinToString(separator = "\n", transform = Pair<Int, String>::second).trim()
        binding.editText.setText(text)
        touchListener = View.OnTouchListener { _, event ->
            val offset = binding.editText.getOffsetForPosition(event.x - 20f, event.y)
            val word = wordAt(binding.editText.text.toString(), offset).replace("[\n\r]", "").trim()
            if (word.isNotBlank()) onMotionEvent(word)
            // Returning true consumes every event, so the field's own touch handling never runs.
            // The callback fires on down, move and up events, so one word can be reported several
            // times.
            true
        }
        binding.editText.setOnTouchListener(touchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reinstalls the stored listener that onDetachedFromWindow cleared.
        binding.editText.setOnTouchListener(touchListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the listener from the field while detached; it is set again on attach.
        binding.editText.setOnTouchListener(null)
    }

}
