package app.ui.shape

import v0.d_2
import v0.h_2

/**
 * An absolute corner size
 */
internal class AbsoluteCornerSize(private val size: Float) : CornerSize {
    /**
     * Ignores shapeSize, so the result depends only on size and density.
     */
    override fun toPx(shapeSize: Long, density: d_2) = density.R0(size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false

        // equals uses h_2.r and hashCode uses h_2.s, so the two must stay consistent.
        if (!h_2.r(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return h_2.s(size)
    }

    override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }
}
