package units

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels with the display's density.
 */
object DpConverter {

    fun toPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** Rounds a measure to one decimal for display; a whole number shows without decimals. */
    fun toDisplay(value: Float): Number {
        val rounded = (value * 10).roundToInt() / 10f
        return if (rounded % 1f == 0f) rounded.toInt() else rounded
    }
}
