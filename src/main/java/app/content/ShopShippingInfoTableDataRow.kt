package app.content

import p4.q_2
import r4.n_2
import r4.o_2

data class ShopShippingInfoTableDataRow(
  val __typename: String,
  val columns: List<Column>
) {
  fun marshaller(): n_2 = n_2 { writer ->
    writer.h(FIELDS[0], __typename)
    writer.d(FIELDS[1], columns) { value, listItemWriter ->
      value?.forEach { value -> listItemWriter.b(value.marshaller()) }
    }
  }

  companion object {
    private const val FRAGMENT_DEFINITION: String =
        """fragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {
      |  __typename
      |  columns {
      |    __typename
      |    ...ShippingInfoTableColumn
      |  }
      |}""".trimMargin()

    /**
     * Order matters: map and marshaller address entries by index, so FIELDS[0] must stay
     * __typename and FIELDS[1] columns.
     */
    private val FIELDS: Array<q_2> = arrayOf(
      q_2.g.i("__typename", "__typename", null,
          false, null),
      q_2.g.g("columns", "columns", null, false,
          null)
    )

    fun map(reader: o_2): ShopShippingInfoTableDataRow {
      val __typename = reader.i(FIELDS[0])!!
      // Both the list and each element are asserted non-null, so one null column throws instead of
      // being skipped. An empty list maps to an empty list.
      val columns = reader.j<Column>(FIELDS[1]) { reader ->
        reader.b { reader -> Column.map(reader) } }!!.map { it!! }
      return ShopShippingInfoTableDataRow(__typename, columns)
    }
  }

  data class Column(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 = n_2 { writer ->
      writer.h(FIELDS[0], __typename)
      fragments.marshaller().a(writer)
    }

    companion object {
      private val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null,
            false, null),
        q_2.g.i("__typename", "__typename", null,
            false, null)
      )

      fun map(reader: o_2): Column {
        val __typename = reader.i(FIELDS[0])!!
        // The fragment is read from the column's own reader, not from a nested field.
        val fragments = Fragments.map(reader)
        return Column(__typename, fragments)
      }
    }

    data class Fragments(
      val shippingInfoTableColumn: ShippingInfoTableColumn
    ) {
      fun marshaller(): n_2 = n_2 { writer ->
        writer.a(shippingInfoTableColumn.marshaller())
      }

      companion object {
        private val FIELDS: Array<q_2> = arrayOf(
          q_2.g.e("__typename", "__typename",
              null)
        )

        fun map(reader: o_2): Fragments {
          // The !! makes the ShippingInfoTableColumn fragment mandatory, so a column without it
          // fails to map.
          val shippingInfoTableColumn = reader.e<ShippingInfoTableColumn>(FIELDS[0]) { reader ->
              ShippingInfoTableColumn.map(reader)
          }!!
          return Fragments(shippingInfoTableColumn)
        }
      }
    }
  }
}
