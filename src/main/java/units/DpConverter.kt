package units

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels with the display's density.
 */
object DpConverter {

    fun toPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
