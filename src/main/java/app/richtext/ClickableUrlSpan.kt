/*
 * Link span that runs URLSpan's default click handling, then passes the span's URL string to the
 * supplied callback.
 */
package app.richtext

import android.content.Context
import android.text.style.URLSpan
import android.view.View

class ClickableUrlSpan(private val context: Context, url: String, private val onUrlClickAction: (id: String) -> Unit) :
    URLSpan(url) {
    override fun onClick(widget: View) {
        super.onClick(widget)
        val url = getURL()
        onUrlClickAction.invoke(url)
    }
}
