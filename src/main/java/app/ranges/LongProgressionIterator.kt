/*
 * Yields first, first+step and so on up to last, stopping on equality with last rather than a
 * bound comparison.
 */
package app.ranges

import java.util.NoSuchElementException

internal class LongProgressionIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    private val finalElement = last
    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * When empty, next is set to finalElement with hasNext false, so the first nextLong throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Last must be reachable by whole steps; for 10 down to 4 step -3 it returns 10, 7, 4,
        // then throws. Next never moves past last.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
