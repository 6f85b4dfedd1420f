/*
 * Renders a JSON rich-text string into the TextView through RichTextRenderer; any exception is
 * recorded to Crashlytics and the view shows joinJsonTexts' plain result instead.
 */
package app.richtext

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.resources4.ColorResources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.util.apollo.joinJsonTexts

fun TextView.setRichText(gqlEncodedJson: String, stripPadding: Boolean = true, onUrlClickAction: (id: String) -> Unit) {
    // Links become clickable only when stripPadding is true; padding is cleared either way.
    if (stripPadding)
        movementMethod = LinkMovementMethod()

    setPadding(0, 0, 0, 0)
    setTextColor(resources.getColor(ColorResources.richTextColor, null))
    this.text = try {
        val data = RichTextRenderer(context, gqlEncodedJson, this, onUrlClickAction).buildSpannedText()
        data
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        gqlEncodedJson.joinJsonTexts()
    }
}
