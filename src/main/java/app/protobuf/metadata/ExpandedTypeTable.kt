package app.protobuf.metadata

import proto.Type
import proto.TypeTable

/**
 * A wrapper of [TypeTable] in which every type from the first nullable index on is marked
 * nullable. Indices are the same as in the original table.
 */
class ExpandedTypeTable(typeTable: TypeTable) {
    private val types: List<Type>

    /**
     * Without firstNullable, the types are kept unchanged. For example, firstNullable 2 over five
     * types marks indices 2, 3 and 4 nullable.
     */
    init {
        var types = typeTable.typeList
        if (typeTable.hasFirstNullable()) {
            val firstNullable = typeTable.firstNullable
            types = types.mapIndexed { index, type ->
                if (index >= firstNullable) {
                    type.toBuilder().setNullable(true).build()
                } else type
            }
        }
        this.types = types
    }

    /**
     * An index outside the table throws.
     */
    fun getType(index: Int): Type = types[index]
}
