/*
 * TextView helpers for applying a colour to several views, showing HTML-formatted text, hiding
 * empty text and building clickable spans. setLinkText makes one substring of a text tappable in
 * place and installs LinkMovementMethod so taps reach the span. createClickableText instead
 * returns a parenthesised SpannableString for the caller to place.
 */
package com.dalvitro.android.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import app.resources4.ColorResources

/**
 * colorId is a resolved colour int, not a resource id; with no views passed nothing happens.
 */
fun applyTextColor(
    @ColorInt colorId: Int,
    vararg textViews: TextView,
): Unit = textViews.forEach {
    it.setTextColor(colorId)
}

/**
 * Shows html as formatted text; null shows nothing.
 */
fun setHtml(textView: TextView, html: String?) {
    textView.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/**
 * Shows text that may carry HTML markup as formatted text; null shows nothing.
 */
fun setText(textView: TextView, text: String?) {
    textView.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Null or empty text hides the view and leaves its previous text in place; any other text
    // shows the view and sets the text.
    when (text.isNullOrEmpty()) {
        true -> visibility = View.GONE
        else -> {
            visibility = View.VISIBLE
            this.text = text
        }
    }
}

/**
 * @param onClick will be called when user taps on link substring
 */
fun TextView.setLinkText(string: String, linkSubString: String?, onClick: (() -> Unit)?) {
    // With no link substring, the text and movement method stay unchanged.
    linkSubString ?: return
    val spannableString = try {
        // Only the first occurrence gets spans. A missing substring gives -1, setSpan then throws,
        // and the catch shows the plain string.
        val positionIndex = (string.indexOf(linkSubString))
        SpannableString(string).apply {
            setSpan(
                UnderlineSpan(),
                positionIndex,
                (positionIndex + linkSubString.length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The base class applies the link colour and underline; resetting the
                        // colour to the view's default keeps the link the same colour as the rest
                        // of the text, with the underline kept.
                        ds.color = textColors.defaultColor
                    }
                },
                positionIndex,
                (positionIndex + linkSubString.length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    } catch (e: Exception) {
        SpannableString(string)
    }
    this.text = spannableString
    // Needed for a ClickableSpan to receive taps; it is set even when the spans could not be
    // added.
    movementMethod = LinkMovementMethod.getInstance()
}

fun String.createClickableText(
    context: Context,
    onClick: () -> Unit,
): SpannableString {
    // Example: "terms" becomes "(terms)" with spans covering indices 1 to 6, so the parentheses
    // are neither clickable nor coloured.
    val wrapper = "($this)"
    val finalText = SpannableString(wrapper)

    val startIndex = finalText.indexOf(this)
    val endIndex = startIndex + this.length

    if (startIndex >= 0) {
        finalText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removes the default link underline; the colour comes from the
                    // ForegroundColorSpan below.
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        finalText.setSpan(
            ForegroundColorSpan(context.getColor(ColorResources.linkColor)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }

    return finalText
}
