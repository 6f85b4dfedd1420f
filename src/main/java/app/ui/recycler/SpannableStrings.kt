/*
 * Extensions that style the first match of a substring within a SpannableString and return the
 * same instance for chaining. Bold matching is case-sensitive. Clickable matching ignores case and
 * adds a link-coloured click target with no underline.
 */
package app.ui.recycler

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.resources4.ColorResources

fun SpannableString.boldSubstring(substring: String): SpannableString {
    val start = indexOf(substring)
    // Only the first occurrence is bolded, and no match leaves the text unchanged. For example, "a
    // b a" with "a" gets a span over 0..1.
    if (start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}


fun SpannableString.clickableSubstring(context: Context, substring: String, onClick: () -> Unit): SpannableString {
    val start = indexOf(substring, ignoreCase = true)
    if (start >= 0) {
        val underlineSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline that ClickableSpan's default drawing adds, so only the
                // colour from the ForegroundColorSpan marks the link.
                ds.isUnderlineText = false
            }
        }
        val link = ForegroundColorSpan(context.getColor(ColorResources.colorLink))
        // Both spans cover the same range, and INCLUSIVE_EXCLUSIVE makes text inserted at the
        // range start join the spans.
        setSpan(underlineSpan, start, start + substring.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(link, start, start + substring.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}
