package app.ui.shape

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * An absolute corner size
 */
internal class AbsoluteCornerSize(private val size: Float) : CornerSize {
    /**
     * Ignores shapeSize, so the result depends only on size and density.
     */
    override fun toPx(shapeSize: Long, density: Density) = density.R0(size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false

        // equals uses Dp.r and hashCode uses Dp.s, so the two must stay consistent.
        if (!Dp.r(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return Dp.s(size)
    }

    override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }
}
