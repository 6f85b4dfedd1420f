/*
 * Yields first, first+step and so on up to last, stopping on equality with last rather than a
 * bound comparison.
 */
package app.ranges

import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * When empty, next is set to finalElement with hasNext false, so the first nextInt throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Last must be reachable from first by whole steps; for 1 to 5 step 2 it returns 1, 3, 5,
        // then throws. Next is never advanced past last.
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
