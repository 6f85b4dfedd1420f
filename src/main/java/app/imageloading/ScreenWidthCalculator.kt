/*
 * Computes an image width as a fraction of the display's smaller edge, capped by the device memory
 * tier's maxImageWidth. screenSize reads the default display afresh on each access.
 */
package app.imageloading

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.dalvitro.android.util.DeviceMemoryClassifier
import com.dalvitro.android.util.ImageSizeTier
import kotlin.math.min

class ScreenWidthCalculator constructor(private val context: Context) {

    fun getMaxScaledWidth(screenWidthPercentage: Float): Int {
        val screenSize = screenSize
        val smallerEdgeOfScreen = Math.min(screenSize.x, screenSize.y)
        // E.g. 1080 px at 0.33 gives 356.4, truncated to 356 before the tier cap.
        val scaledWidth = (smallerEdgeOfScreen * screenWidthPercentage).toInt()
        val imageSizeTier: ImageSizeTier = DeviceMemoryClassifier.getImageSizeTier(context)
        return min(scaledWidth, imageSizeTier.maxImageWidth)
    }

    val screenSize: Point
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size
        }

}
