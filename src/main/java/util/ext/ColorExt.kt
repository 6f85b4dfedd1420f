package util.ext

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Parses the current String as a `Color` if it follows color strings format
 * or falls back to a default or current `Color`.
 */
fun String?.parseColorOr(fallbackColor: Int) : Int {
    // Null, empty or unparseable strings all yield fallbackColor. Color.parseColor throws on an
    // unknown format, e.g. "#FF0000" parses but "#F00" does not.
    return try {
        if (this.isNullOrEmpty()) { fallbackColor } else { Color.parseColor(this) }
    } catch (exception: Exception) {
        fallbackColor
    }
}

/**
 * An empty string is not checked first. Its parse failure gives null.
 */
fun String.parseColorOrNull(): ComposeColor? {
    return try {
        ComposeColor(Color.parseColor(this))
    } catch (e: Exception) {
        null
    }
}
