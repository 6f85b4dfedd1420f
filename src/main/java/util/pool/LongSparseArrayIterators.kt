/*
 * Iterates a LongSparseArray's keys by index, rereading size() on every hasNext call.
 */
package util.pool

import android.util.LongSparseArray

inline fun <T> LongSparseArray<T>.keyIterator(): LongIterator = object : LongIterator() {
    private var index = 0
    override fun hasNext() = index < size()
    override fun nextLong(): Long = keyAt(index++)
}
