/*
 * Minimal closed-range contract with an inclusive start and end of a comparable type.
 */
package app.ranges

public interface ClosedRange<T : Comparable<T>> {
    public val start: T
    public val endInclusive: T
}
