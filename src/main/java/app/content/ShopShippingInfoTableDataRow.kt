/*
 * Converts a ShippingInfoTableDataRow result, a typename plus a list of columns, to and from
 * Kotlin objects. Each Column holds the named ShippingInfoTableColumn fragment inside a Fragments
 * wrapper. That fragment is read from the column's own reader, so its fields sit next to
 * __typename rather than in a nested object.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ShopShippingInfoTableDataRow(
  val __typename: String,
  val columns: List<Column>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The item writer receives a nullable list, hence the ?.forEach. Each column is written as an
    // object through its own marshaller.
    writer.writeList(FIELDS[1], columns) { value, listItemWriter ->
      value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }

  companion object {
    private val FRAGMENT_DEFINITION: String =
        """fragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {
      |  __typename
      |  columns {
      |    __typename
      |    ...ShippingInfoTableColumn
      |  }
      |}""".trimMargin()

    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null,
          false, null),
      ResponseField.Companion.forList("columns", "columns", null, false,
          null)
    )

    fun map(reader: ResponseReader): ShopShippingInfoTableDataRow {
      val __typename = reader.readString(FIELDS[0])!!
      // The outer !! rejects a missing list. The map { it!! } rejects null elements, so a
      // three-column list whose second entry is null throws instead of yielding two columns.
      val columns = reader.readList<Column>(FIELDS[1]) { reader ->
        reader.readObject { reader -> Column.map(reader) } }!!.map { it!! }
      return ShopShippingInfoTableDataRow(__typename, columns)
    }
  }

  data class Column(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null,
            false, null),
        ResponseField.Companion.forString("__typename", "__typename", null,
            false, null)
      )

      fun map(reader: ResponseReader): Column {
        val __typename = reader.readString(FIELDS[0])!!
        // Passes the same reader to Fragments.map, so the fragment reads fields of this column
        // object rather than a child object.
        val fragments = Fragments.map(reader)
        return Column(__typename, fragments)
      }
    }

    data class Fragments(
      val shippingInfoTableColumn: ShippingInfoTableColumn
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(shippingInfoTableColumn.marshaller())
      }

      companion object {
        /**
         * This entry has no type condition, so the fragment is read whatever the column's
         * __typename is.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename",
              null)
        )

        fun map(reader: ResponseReader): Fragments {
          // The !! makes the fragment mandatory. A null read throws NullPointerException rather
          // than building a Column without it.
          val shippingInfoTableColumn = reader.readFragment<ShippingInfoTableColumn>(FIELDS[0]) { reader ->
              ShippingInfoTableColumn.map(reader)
          }!!
          return Fragments(shippingInfoTableColumn)
        }
      }
    }
  }
}
