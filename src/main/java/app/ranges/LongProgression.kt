/*
 * Long progression. The constructor rejects a zero step and a Long.MIN_VALUE step, computes last
 * with ProgressionUtil.lastElement, and iterates through LongProgressionIterator.
 */
package app.ranges

import util.ProgressionUtil

public open class LongProgression(start: Long, endInclusive: Long, step: Long) : Iterable<Long> {
    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Long = start
    /**
     * The iterator stops only on equality with this value, so it must be reachable from first by
     * whole steps.
     */
    public val last: Long = ProgressionUtil.lastElement(start, endInclusive, step)
    public val step: Long = step

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    public companion object
}
