/*
 * Non-synchronized LIFO pool backed by a fixed array, where count marks the filled prefix of
 * items.
 */
package util.pool

import androidx.core.util.Pools.Pool

/**
 * Simple (non-synchronized) pool of objects.
 */
open class ObjectPool<T : Any>(
    maxPoolSize: Int
) : Pool<T> {

    private var count = 0
    /**
     * Capacity is fixed at construction, and a zero or negative size throws.
     */
    private val items = arrayOfNulls<Any>(
        if (maxPoolSize > 0) maxPoolSize
    else throw IllegalArgumentException("The max pool size must be > 0")
    )

    /**
     * Compares by identity (===) over the filled prefix, so each release costs O(count).
     */
    private fun containsInstance(instance: T): Boolean {
        for (i in 0 until count) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: T): Boolean {
        if (containsInstance(instance))
            // Releasing an instance that is already pooled throws instead of storing it twice.
            throw IllegalStateException("Already in the pool!")

        if (count < items.size) {
            items[count] = instance
            count++
            return true
        }
        // When the pool is full it returns false and does not keep the instance.
        return false
    }

    override fun acquire(): T? {
        if (count > 0) {
            --count
            val lastPooledIndex = count
            val instance = items[lastPooledIndex]
            // The slot is nulled so the pool drops its reference. For example, with count 3 it
            // returns items[2] and leaves count at 2.
            items[lastPooledIndex] = null
            return instance as T
        }
        return null
    }
}
