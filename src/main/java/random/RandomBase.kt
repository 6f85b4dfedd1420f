/*
 * Random-number API in which the range overloads of nextDouble are built on the abstract
 * nextDouble(). The Default companion forwards every call to a PlatformRandomFactory generator and
 * serializes as a singleton.
 */
package random

import app.util.suppression.PlatformRandomFactory
import java.io.Serializable

public abstract class RandomBase {

    public abstract fun nextDouble(): Double

    public open fun nextDouble(until: Double): Double = nextDouble(0.0, until)

    public open fun nextDouble(from: Double, until: Double): Double {
        expectTwoParameters(from, until)

        val difference = until - from
        // Example: with from = -1e308 and until = 1e308 the difference is infinite, so the halves
        // are scaled instead. A draw of 0.5 gives -1e308 + 0.5e308 + 0.5e308 = 0.
        var result = if (difference.isInfinite() && from.isFinite() && until.isFinite()) {
            // The span overflows a double, so both halves are scaled separately
            val half = nextDouble() * (until / 2 - from / 2)
            from + half + half
        } else {
            from + difference * nextDouble()
        }
        // Rounding can land exactly on until, so nextDown keeps the upper bound exclusive.
        if (result >= until)
            result = until.nextDown()

        return result
    }

    public abstract fun nextInt(): Int

    public abstract fun nextInt(until: Int): Int

    /**
     * Delegates every call to the generator created by [PlatformRandomFactory].
     */
    public companion object Default : RandomBase(), Serializable {

        private val platform = PlatformRandomFactory.create()

        override fun nextDouble() = platform.nextDouble()
        override fun nextDouble(until: Double) = platform.nextDouble(until)
        override fun nextDouble(from: Double, until: Double) = platform.nextDouble(from, until)

        override fun nextInt() = platform.nextInt()
        override fun nextInt(until: Int) = platform.nextInt(until)

        private fun writeReplace(): Any = Serialized

        // Deserializes back to the single Default instance
        private object Serialized : Serializable {
            private fun readResolve(): Any = Default
        }
    }
}
