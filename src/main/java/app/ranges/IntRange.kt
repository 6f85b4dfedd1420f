/*
 * Int closed range with step 1 built on IntProgression. Every empty range equals every other, and
 * contains is inclusive at both ends.
 */
package app.ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    /**
     * IntRange(1, 0) is empty, which is what EMPTY relies on; empty ranges hash to -1.
     */
    public override fun isEmpty(): Boolean = first > last

    public operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun toString(): String = "$first..$last"

    companion object {
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
