/*
 * Top-level min, max, coerceIn, until, reversed, step and Int rangeTo helpers for Int, Long, Float
 * and Double. Each one forwards its arguments unchanged to RangeOperations, so any behaviour on
 * reversed bounds, NaN or overflow comes from there.
 */
package app.ranges

public fun maxOf(a: Float, b: Float): Float {
    return RangeOperations.maxOf(a, b)
}
public fun maxOf(a: Int, b: Int): Int {
    return RangeOperations.maxOf(a, b)
}
public fun maxOf(a: Long, b: Long): Long {
    return RangeOperations.maxOf(a, b)
}
public fun minOf(a: Float, b: Float): Float {
    return RangeOperations.minOf(a, b)
}
public fun minOf(a: Int, b: Int): Int {
    return RangeOperations.minOf(a, b)
}
public fun minOf(a: Long, b: Long): Long {
    return RangeOperations.minOf(a, b)
}
public fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    return RangeOperations.coerceIn(this, minimumValue, maximumValue)
}

public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    return RangeOperations.coerceIn(this, minimumValue, maximumValue)
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    return RangeOperations.coerceIn(this, minimumValue, maximumValue)
}

public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    return RangeOperations.coerceIn(this, minimumValue, maximumValue)
}

/**
 * Returns IntProgression rather than IntRange, so the result does not get IntRange equality or
 * contains.
 */
public fun Int.until(to: Int): IntProgression {
    return RangeOperations.until(this, to)
}

public fun IntProgression.reversed(): IntProgression {
    return RangeOperations.reversed(this)
}

/**
 * Declared infix, so calls read as progression step 2.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    return RangeOperations.step(this, step)
}

/**
 * Returns this package's IntRange, whose equality treats all empty ranges as equal.
 */
public operator fun Int.rangeTo(that: Int): IntRange {
    return RangeOperations.rangeTo(this, that)
}
