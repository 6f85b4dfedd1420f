/*
 * Marker subtype of ClosedRange with no members, returned by the Float rangeTo operator.
 */
package app.ranges

public interface ComparableClosedRange<T : Comparable<T>> : ClosedRange<T>
