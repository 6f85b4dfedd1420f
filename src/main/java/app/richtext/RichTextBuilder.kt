/*
 * Pairs a RichText with a mutable SpannableStringBuilder seeded from its plain text.
 */
package app.richtext

import android.text.SpannableStringBuilder

class RichTextBuilder(val richText: RichText) {
    val builder: SpannableStringBuilder = SpannableStringBuilder(richText.text)
}
