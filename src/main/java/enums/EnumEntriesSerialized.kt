/*
 * Serializes enum entries as their enum class alone, rebuilding the list from its constants when
 * read.
 */
package enums

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass = (entries::class.java.componentType!! as Class<E>)
    private fun readResolve(): Any = enumEntries<E>(enumClass.enumConstants)

    private companion object
}
