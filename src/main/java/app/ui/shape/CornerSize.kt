package app.ui.shape

import v0.d_2

/**
 * Defines a size of a corner in a shape
 */
interface CornerSize {

    /**
     * Percent sizes need shapeSize, and absolute sizes need density.
     */
    fun toPx(shapeSize: Long, density: d_2): Float
}
