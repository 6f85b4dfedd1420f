/*
 * Wraps an enum's entries array as a read-only list that locates elements by ordinal and
 * serializes as EnumEntriesSerialized.
 */
package enums

import java.io.Serializable

internal class ArrayEnumEntries<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override fun contains(element: T): Boolean {
        // Present only when the same instance sits at its ordinal; an ordinal past the end yields
        // null, so false.
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): T {
        AbstractList.a(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        if (entries.getOrNull(ordinal) !== element) return -1
        return ordinal
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
    override val size: Int get() = entries.size
}
