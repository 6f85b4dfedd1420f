package app.ui.shape

import androidx.compose.ui.unit.Density

/**
 * Defines a size of a corner in a shape
 */
interface CornerSize {

    /**
     * Percent sizes need shapeSize, and absolute sizes need density.
     */
    fun toPx(shapeSize: Long, density: Density): Float
}
