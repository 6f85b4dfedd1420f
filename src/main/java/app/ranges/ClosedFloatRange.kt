/*
 * Provides the Float rangeTo operator backed by a private ClosedFloatRange, where every empty
 * range equals every other and hashes to -1, plus a positive-step check.
 */
package app.ranges

private class ClosedFloatRange(
    override val start: Float,
    override val endInclusive: Float
) : ComparableClosedRange<Float> {

    /**
     * Negated so that a NaN bound makes the range empty; 2f..1f and 0f..NaN are both empty.
     */
    fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): Boolean =
        other is ClosedFloatRange && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * start.hashCode() + endInclusive.hashCode())

    override fun toString(): String = "$start..$endInclusive"
}

internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}

public operator fun Float.rangeTo(that: Float): ComparableClosedRange<Float> = ClosedFloatRange(this, that)
