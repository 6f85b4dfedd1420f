package app.compose.resources

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

/**
 * Cache of loaded [ImageVector]s, keyed by theme and resource id.
 */
class ImageVectorCache {
    /**
     * Entries are weakly held: once nothing else references a vector it can be collected.
     */
    private val entries: MutableMap<Key, WeakReference<ImageVectorEntry>> = HashMap()

    /**
     * Clears all the entries in the cache.
     */
    fun clear() {
        entries.clear()
    }

    /**
     * Obtains the entry from the cache for a given key
     */
    operator fun get(key: Key): ImageVectorEntry? {
        // Null both for unknown keys and for entries already collected.
        val value: ImageVectorEntry? = entries[key]?.get()
        return value
    }

    /**
     * Stores an entry in the cache for a given key
     */
    fun put(key: Key, entry: ImageVectorEntry) {
        entries[key] = WeakReference(entry)
    }

    /**
     * Evicts all entries that were collected or that have the specified configuration changes.
     *
     * @param configChanges A bitmask of configuration changes that indicate which cache entries
     * should be evicted.
     */
    fun evictConfigChanges(configChanges: Int) {
        // Removing through the iterator avoids ConcurrentModificationException during the pass.
        val iterator = entries.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val wr = next.value
            val entry = wr.get()
            // Collected entries are dropped as well, so empty references don't pile up.
            if (entry == null ||
                Configuration.needNewResources(configChanges, entry.configFlags)
            ) {
                iterator.remove()
            }
        }
    }

    /**
     * Entry for the [ImageVectorCache]. It contains an [ImageVector] and the flags for the
     * configurations it is valid for.
     */
    data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    /**
     * Key for the [ImageVectorCache]. It corresponds to the resource id and theme.
     */
    data class Key(val theme: Resources.Theme, val id: Int)
}
