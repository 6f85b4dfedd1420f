/*
 * Copies a TextView's text to the clipboard as a plain-text clip with an empty label. It shows a
 * short confirmation toast only on versions below Android 13 (TIRAMISU).
 */
package util.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.resources4.StyleIds

fun copyTextToClipboard(textView: TextView) {
    val clipboard = ContextCompat.getSystemService(textView.context, ClipboardManager::class.java) as ClipboardManager
    val clip = ClipData.newPlainText("", textView.text)
    clipboard.setPrimaryClip(clip)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        Toast.makeText(textView.context, StyleIds.copiedToClipboard, Toast.LENGTH_SHORT).show()
    }
}
