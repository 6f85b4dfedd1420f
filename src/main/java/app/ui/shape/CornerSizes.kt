package app.ui.shape

import v0.d_2

/**
 * Defines a zero corner size
 */
private val ZeroCornerSize: CornerSize = object : CornerSize {
    // Returns 0 for any shape size and density.
    override fun toPx(shapeSize: Long, density: d_2) = 0.0f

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
