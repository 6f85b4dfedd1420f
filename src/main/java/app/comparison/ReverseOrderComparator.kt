package app.comparison

import java.util.Comparator

/** A comparator which defines the reverse of the "natural" order of what it compares - most to least. */
internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Arguments are swapped, giving most-to-least order.
        return b.compareTo(a)
    }
    /**
     * Reversing yields the natural-order singleton.
     */
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
