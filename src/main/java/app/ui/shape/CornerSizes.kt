package app.ui.shape

import androidx.compose.ui.unit.Density

/**
 * Defines a zero corner size
 */
private val ZeroCornerSize: CornerSize = object : CornerSize {
    // Returns 0 for any shape size and density.
    override fun toPx(shapeSize: Long, density: Density) = 0.0f

    override fun toString() = "ZeroCornerSize"
}

/**
 * Defines a corner size as percent of the shape size
 */
fun percentCornerSize(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

/**
 * Defines absolute size
 */
fun absoluteCornerSize(size: Float): CornerSize = AbsoluteCornerSize(size)
