/*
 * Represents a corner as a percentage of the shape size. toPx scales Size.h(shapeSize) by percent
 * / 100. equals and hashCode both use the raw percent.
 */
package app.ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A percent corner
 * @param percent from 0 to 100
 */
internal class PercentCornerSize(private val percent: Float) : CornerSize {
    /**
     * Checks the range at construction, so 150 throws IllegalArgumentException while 0 and 100
     * pass.
     */
    init {
        if (percent < 0f || percent > 100f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * For example, percent 50 with Size.h(shapeSize) equal to 200 gives 100f.
     */
    override fun toPx(shapeSize: Long, density: Density) = Size.h(shapeSize) * (percent / 100f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo treats -0f and NaN the same way Float.hashCode does, which keeps equals
        // consistent with hashCode.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
