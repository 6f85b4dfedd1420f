/*
 * Public comparison helpers that delegate directly to ComparisonsCore.
 */
package app.comparison

public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = ComparisonsCore.compareValues(a, b)

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = ComparisonsCore.naturalOrder()
