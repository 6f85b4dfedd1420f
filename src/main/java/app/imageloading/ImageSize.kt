/*
 * Fractions of the display's smaller edge used to size images, with fromColumnCount picking one
 * per grid column count.
 */
package app.imageloading

import android.content.Context
import com.dalvitro.android.util.DeviceUtils
import kotlin.math.min

enum class ImageSize(private val widthPercentage: Float) {
        FULL_WIDTH(1f),
        TWO_THIRD_WIDTH(0.67f),
        HALF_WIDTH(0.5f),
        THIRD_WIDTH(0.33f),
        THIRD_OF_EIGHT_WIDTH(0.375f),
        QUARTER_WIDTH(0.25f);

        companion object {
            /**
             * Any count outside 1 to 3, including 0 or negatives, gives a quarter.
             */
            fun fromColumnCount(columnCount: Int) = when (columnCount) {
                1 -> FULL_WIDTH
                2 -> HALF_WIDTH
                3 -> THIRD_WIDTH
                4 -> QUARTER_WIDTH
                else -> QUARTER_WIDTH
            }
        }

        /**
         * Using the smaller edge ignores orientation: a 1080x2340 display at HALF_WIDTH gives 540.
         */
        fun getPixelWidth(context: Context) =
            DeviceUtils.getDisplaySize(context).let { min(it.x, it.y) * widthPercentage }
                .toInt()
    }
