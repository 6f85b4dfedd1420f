/*
 * Long closed range with step 1 built on LongProgression. Every empty range equals every other,
 * and contains is inclusive at both ends.
 */
package app.ranges

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1L), ClosedRange<Long> {
    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Folds each bound to 32 bits by xoring in its high half, as Long.hashCode does. For example,
     * 1..2 gives 31*1+2 = 33.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    public fun isEmpty(): Boolean = first > last

    public operator fun contains(value: Long): Boolean = first <= value && value <= last

    override fun toString(): String = "$first..$last"

    companion object {
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
