/*
 * Wraps a LinkedHashMap in access order, so each get or put moves that entry to the end. As a
 * result, entries() iterates from least to most recently used.
 */
package app.util.array

class LruCache<K : Any, V : Any>(
    initialCapacity: Int,
    loadFactor: Float,
) {

    private val map: LinkedHashMap<K, V> = LinkedHashMap(initialCapacity, loadFactor, true)

    fun get(key: K): V? {
        return this.map[key]
    }

    /**
     * Returns the map's live entry view, not a copy.
     */
    fun entries(): Set<Map.Entry<K, V>> {
        return this.map.entries
    }

    fun isEmpty(): Boolean {
        return this.map.isEmpty()
    }

    fun put(
        key: K,
        value: V,
    ): V? {
        return this.map.put(key, value)
    }

    fun remove(key: K): V? {
        return this.map.remove(key)
    }
}
