package app.comparison

import java.util.Comparator

/** A comparator which defines the "natural" order of what it compares - least to most. */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }
    /**
     * Returns the reverse singleton, so reversing twice gives this object back.
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
