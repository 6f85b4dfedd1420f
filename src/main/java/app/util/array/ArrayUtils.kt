package app.util.array

/**
 * Shared zero-length arrays, reused so empty results need no new allocation.
 */
@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

@JvmField
val EMPTY_INTS = IntArray(0)

@JvmField
val EMPTY_LONGS = LongArray(0)

/**
 * Check if 2 objects are equal in a null-safe way
 *
 * @return true if a and b are equal, even if they are null
 */
internal fun equalObjects(a: Any?, b: Any?): Boolean {
    // Kotlin == is already null-safe; === only short-cuts identical references.
    return a === b || a == b
}


/**
 * Return the smallest value `(1 shl i) - 12` with `i` in 4..31 that is >= `need`,
 * or `need` itself if there is none.
 */
internal fun idealByteArraySize(need: Int): Int {
    var size = need
    for (i in 4..31) {
        // Example: need 20 returns 32 - 12 = 20; need 21 returns 64 - 12 = 52.
        if (size <= (1 shl i) - 12) {
            return (1 shl i) - 12
        }
    }
    return need
}

/**
 * Return the number of ints that fit into [idealByteArraySize] of `need` ints.
 */
internal fun idealIntArraySize(need: Int): Int {
    // Example: need 6 ints is 24 bytes, giving 52 / 4 = 13 ints.
    return idealByteArraySize(need shl 2) / 4
}

/**
 * Return the number of longs that fit into [idealByteArraySize] of `need` longs.
 */
internal fun idealLongArraySize(need: Int): Int {
    // Example: need 3 longs is 24 bytes, giving 52 / 8 = 6 longs after integer division.
    return idealByteArraySize(need shl 3) / 8
}

/**
 * The first size elements must be sorted ascending.
 */
internal fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct when low + high overflows Int.
        val mid = ((low + high) ushr 1)
        val midVal = array[mid]
        when {
            midVal < value -> {
                low = mid + 1
            }
            midVal > value -> {
                high = mid - 1
            }
            else -> {
                return mid
            }
        }
    }
    // When nothing matches, the result is the negative inverse of the insertion point: a value
    // between array[1] and array[2] gives inv(2) = -3.
    return low.inv()
}

internal fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = ((low + high) ushr 1)
        val midVal = array[mid]
        when {
            midVal < value -> {
                low = mid + 1
            }
            midVal > value -> {
                high = mid - 1
            }
            else -> {
                return mid
            }

        }
    }
    return low.inv()
}
