package enums

/**
 * Returns a new read-only [List] of [EnumEntries] over an enum [entries] array.
 *
 * The order of enum entries is preserved.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = ArrayEnumEntries(entries)
