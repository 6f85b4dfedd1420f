package app.comparison

/**
 * Returns the largest of given values.
 */
public fun maxOf(a: Float, vararg other: Float): Float {
    var result = a
    for (element in other)
        // Math.max yields NaN if any value is NaN, and ranks 0.0 above -0.0.
        result = Math.max(result, element)
    return result
}

/**
 * Returns the largest of given values.
 */
public fun maxOf(a: Int, vararg other: Int): Int {
    var result = a
    for (element in other)
        result = Math.max(result, element)
    return result
}

/**
 * Returns the greater of two values according to their natural order.
 */
public fun <T : Comparable<T>> maxOf(a: T, b: T): T {
    // On a tie a is returned, so the first argument wins.
    return if (a >= b) a else b
}

/**
 * Returns the smallest of given values.
 */
public fun minOf(a: Float, vararg other: Float): Float {
    var result = a
    for (element in other)
        // Math.min yields NaN if any value is NaN.
        result = Math.min(result, element)
    return result
}
