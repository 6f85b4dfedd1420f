/*
 * Converts one GraphQL ShippingInfoTableHeaderRow selection between an Apollo response and Kotlin
 * objects, in both directions. The companion map reads __typename and the columns list, and hands
 * each list element to Column.map. Column.map reads the column's own __typename and then passes
 * the same reader to ColumnFragments.map, so the ShippingInfoTableColumn fields come from that
 * same JSON object. marshaller runs the same chain in reverse: each level writes its own fields
 * and delegates the nested ones. Each level reads and writes through its own companion
 * responseFields array by position, so the index order there and in map and marshaller must stay
 * aligned.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ShopShippingInfoTableHeaderRow(
    val __typename: kotlin.String,
    val columns: List<Column>
) {
    /**
     * Writes __typename, then the columns list, with each Column written as a nested object
     * through its own marshaller. The lambda receives the whole list as value and writes no
     * elements when it is null.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            writer.writeList(responseFields[1], columns) { value, listItemWriter ->
                if (value != null) {
                    value.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Compares the columns with List equality, which goes element by element in order, so two rows
     * holding the same columns in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopShippingInfoTableHeaderRow) return false
        if (__typename != other.__typename) return false
        if (columns != other.columns) return false
        return true
    }

    /**
     * Combines the two field hashes with the multiplier 31. For example, hashes 2 and 5 give 31 *
     * 2 + 5 = 67. It uses the same two fields as equals, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + columns.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopShippingInfoTableHeaderRow(__typename=$__typename, columns=$columns)"
    }

    class Column(
        val __typename: kotlin.String,
        val fragments: ColumnFragments
    ) {
        /**
         * Writes __typename, then lets the fragment marshaller write into the same writer. The
         * fragment's fields therefore sit flat in this column's object rather than under a
         * separate key.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(responseFields[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false
            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Column(__typename=$__typename, fragments=$fragments)"
        }

        /**
         * Holds the fragments spread into a Column; here there is only ShippingInfoTableColumn,
         * which map requires.
         */
        class ColumnFragments(
            val shippingInfoTableColumn: ShippingInfoTableColumn
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(shippingInfoTableColumn.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ColumnFragments) return false
                if (shippingInfoTableColumn != other.shippingInfoTableColumn) return false
                return true
            }

            override fun hashCode(): Int {
                return shippingInfoTableColumn.hashCode()
            }

            override fun toString(): String {
                return "Fragments(shippingInfoTableColumn=$shippingInfoTableColumn)"
            }

            companion object {
                /**
                 * A single fragment entry with conditions = null, so the spread is not limited to
                 * any particular type.
                 */
                private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * The !! makes a missing fragment throw NullPointerException instead of producing
                 * a Column without its fragment data.
                 */
                fun map(reader: ResponseReader): ColumnFragments {
                    val shippingInfoTableColumn = reader.readFragment<ShippingInfoTableColumn>(responseFields[0]) {
                        ShippingInfoTableColumn.Companion.map(it)
                    }!!
                    return ColumnFragments(
                        shippingInfoTableColumn = shippingInfoTableColumn
                    )
                }
            }
        }

        companion object {
            /**
             * Both entries describe __typename, but map reads only index 0 and marshaller writes
             * only index 0.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename first, then hands the same reader to ColumnFragments.map, which
             * reads the spread's fields from this same object.
             */
            fun map(reader: ResponseReader): Column {
                val __typename = reader.readString(responseFields[0])!!
                val fragments = ColumnFragments.map(reader)
                return Column(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }
    }

    companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forList(
                responseName = "columns",
                fieldName = "columns",
                arguments = null,
                optional = false,
                conditions = null
            )
        )

        /**
         * GraphQL text of the fragment; the responseFields arrays and map follow its selection of
         * __typename and columns.
         */
        private val FRAGMENT_DEFINITION: kotlin.String = "fragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}"

        /**
         * Each of these throws NullPointerException through !!: a null __typename, a null columns
         * list, or a null entry inside the list. An empty list yields a row with no columns.
         */
        fun map(reader: ResponseReader): ShopShippingInfoTableHeaderRow {
            val __typename = reader.readString(responseFields[0])!!
            val columns = reader.readList(responseFields[1]) {
                it.readObject { Column.map(it) }
            }!!.map { it!! }
            return ShopShippingInfoTableHeaderRow(
                __typename = __typename,
                columns = columns
            )
        }
    }
}
