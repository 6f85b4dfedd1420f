package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

class ShopShippingInfo2(
  val __typename: String,
  val description: String?,
  val legalInfo: String,
  val tables: List<Table>?
) {
  fun marshaller(): n_2 {
    return object : n_2 {
      /**
       * Fields are written in FIELDS index order, 0 to 3.
       */
      override fun a(writer: p_2) {
        writer.h(ShopShippingInfo2.FIELDS[0], this@ShopShippingInfo2.__typename)
        writer.h(ShopShippingInfo2.FIELDS[1], this@ShopShippingInfo2.description)
        writer.h(ShopShippingInfo2.FIELDS[2], this@ShopShippingInfo2.legalInfo)
        val tablesField = ShopShippingInfo2.FIELDS[3]
        // A null tables list yields no items; writer.d decides how the null itself is written.
        val tablesWriter: (List<Table>?, p_2.b_2) -> Unit =
          { list, listItemWriter ->
            if (list != null) {
              for (table in list) {
                listItemWriter.b(table.marshaller())
              }
            }
          }
        writer.d(tablesField, this@ShopShippingInfo2.tables, tablesWriter)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ShopShippingInfo2) {
      return false
    } else {
      return if (this.__typename != other.__typename) {
        false
      } else if (this.description != other.description) {
        false
      } else if (this.legalInfo != other.legalInfo) {
        false
      } else {
        // List equality compares the tables element by element, in order.
        this.tables == other.tables
      }
    }
  }

  override fun hashCode(): Int {
    // Null fields hash as 0, which keeps this consistent with equals, where two null descriptions
    // or two null tables compare equal.
    return (((this.__typename.hashCode() * 31 + (this.description?.hashCode()
      ?: 0)) * 31 + this.legalInfo.hashCode()) * 31 + (this.tables?.hashCode()
      ?: 0))
  }

  override fun toString(): String {
    return "ShopShippingInfo(__typename=${this.__typename}, description=${this.description}, legalInfo=${this.legalInfo}, tables=${this.tables})"
  }

  class Row(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 {
      return object : n_2 {
        override fun a(writer: p_2) {
          writer.h(ShopShippingInfo2.Row.FIELDS[0], this@Row.__typename)
          this@Row.fragments.marshaller().a(writer)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is ShopShippingInfo2.Row) {
        return false
      } else {
        return if (this.__typename != other.__typename) false else this.fragments == other.fragments
      }
    }

    override fun hashCode(): Int {
      return this.__typename.hashCode() * 31 + this.fragments.hashCode()
    }

    override fun toString(): String {
      return "Row(__typename=${this.__typename}, fragments=${this.fragments})"
    }

    class Fragments(
      val shopShippingInfoTableHeaderRow: ShopShippingInfoTableHeaderRow?,
      val shopShippingInfoTableDataRow: ShopShippingInfoTableDataRow?
    ) {
      fun marshaller(): n_2 {
        return object : n_2 {
          override fun a(writer: p_2) {
            // A null fragment still reaches writer.a as null through the safe call; the call is
            // never skipped.
            writer.a(this@Fragments.shopShippingInfoTableHeaderRow?.marshaller())
            writer.a(this@Fragments.shopShippingInfoTableDataRow?.marshaller())
          }
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        } else if (other !is ShopShippingInfo2.Row.Fragments) {
          return false
        } else if (this.shopShippingInfoTableHeaderRow != other.shopShippingInfoTableHeaderRow) {
          return false
        } else {
          return this.shopShippingInfoTableDataRow == other.shopShippingInfoTableDataRow
        }
      }

      override fun hashCode(): Int {
        // With both rows null the hash is 0 * 31 + 0 = 0.
        return (this.shopShippingInfoTableHeaderRow?.hashCode() ?: 0) * 31 + (this.shopShippingInfoTableDataRow?.hashCode() ?: 0)
      }

      override fun toString(): String {
        return "Fragments(shopShippingInfoTableHeaderRow=${this.shopShippingInfoTableHeaderRow}, shopShippingInfoTableDataRow=${this.shopShippingInfoTableDataRow})"
      }

      companion object Mapper {
        private val FIELDS: Array<q_2>

        operator fun invoke(reader: o_2): ShopShippingInfo2.Row.Fragments {
          val headerRowField = FIELDS[0]
          val headerRowReader: (o_2) -> ShopShippingInfoTableHeaderRow =
            { reader ->
              ShopShippingInfoTableHeaderRow.mapper.invoke(reader)
            }
          // Both fragment rows are nullable, and Fragments is built even when neither one is
          // returned.
          val shopShippingInfoTableHeaderRow = reader.e(headerRowField, headerRowReader)
          val dataRowField = FIELDS[1]
          val dataRowReader: (o_2) -> ShopShippingInfoTableDataRow =
            { reader ->
              ShopShippingInfoTableDataRow.Companion.invoke(reader)
            }
          val shopShippingInfoTableDataRow = reader.e(dataRowField, dataRowReader)
          return ShopShippingInfo2.Row.Fragments(shopShippingInfoTableHeaderRow, shopShippingInfoTableDataRow)
        }

        init {
          // One fragment field per row type, each bound to its type condition
          FIELDS = arrayOf(
            q_2.g.e("__typename", "__typename", listOf(q_2.c_2.a.b(arrayOf("ShippingInfoTableHeaderRow")))),
            q_2.g.e("__typename", "__typename", listOf(q_2.c_2.a.b(arrayOf("ShippingInfoTableDataRow"))))
          )
        }
      }
    }

    companion object Mapper {
      private val FIELDS: Array<q_2>

      operator fun invoke(reader: o_2): ShopShippingInfo2.Row {
        val __typename: String = reader.i(FIELDS[0])!!
        // Fragments are read from the same reader right after __typename, so both describe one
        // row.
        return ShopShippingInfo2.Row(__typename, ShopShippingInfo2.Row.Fragments.Mapper.invoke(reader))
      }

      init {
        FIELDS = arrayOf(
          q_2.g.i("__typename", "__typename", null, false, null),
          q_2.g.i("__typename", "__typename", null, false, null)
        )
      }
    }
  }

  class Table(
    val __typename: String,
    val rows: List<Row>,
    val title: String
  ) {
    fun marshaller(): n_2 {
      return object : n_2 {
        override fun a(writer: p_2) {
          writer.h(ShopShippingInfo2.Table.FIELDS[0], this@Table.__typename)
          val rowsField = ShopShippingInfo2.Table.FIELDS[1]
          val rowsWriter: (List<Row>?, p_2.b_2) -> Unit =
            { list, listItemWriter ->
              if (list != null) {
                for (row in list) {
                  listItemWriter.b(row.marshaller())
                }
              }
            }
          writer.d(rowsField, this@Table.rows, rowsWriter)
          writer.h(ShopShippingInfo2.Table.FIELDS[2], this@Table.title)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is ShopShippingInfo2.Table) {
        return false
      } else if (this.__typename != other.__typename) {
        return false
      } else if (this.rows != other.rows) {
        return false
      } else {
        return this.title == other.title
      }
    }

    override fun hashCode(): Int {
      return (this.__typename.hashCode() * 31 + this.rows.hashCode()) * 31 + this.title.hashCode()
    }

    override fun toString(): String {
      return "Table(__typename=${this.__typename}, rows=${this.rows}, title=${this.title})"
    }

    companion object Mapper {
      private val FIELDS: Array<q_2>

      operator fun invoke(reader: o_2): ShopShippingInfo2.Table {
        val __typename: String = reader.i(FIELDS[0])!!
        val rowReader: (o_2.b_2) -> Row =
          { reader ->
            reader.b { reader ->
              Row.Mapper.invoke(reader)
            }
          }
        // Unlike tables, rows must be present and hold no null entries; either case throws here.
        val rows: List<Row> = reader.j(FIELDS[1], rowReader)!!.map { it!! }
        val title: String = reader.i(FIELDS[2])!!
        return ShopShippingInfo2.Table(__typename, rows, title)
      }

      init {
        // Index 1 is rows and index 2 is title, and marshaller writes them in this same order.
        FIELDS = arrayOf(
          q_2.g.i("__typename", "__typename", null, false, null),
          q_2.g.g("rows", "rows", null, false, null),
          q_2.g.i("title", "title", null, false, null)
        )
      }
    }
  }

  companion object Mapper {
    private val FIELDS: Array<q_2>
    /**
     * This selection must name the same fields as the FIELDS arrays, with the same nesting, for
     * reading and writing to line up.
     */
    private const val FRAGMENT_TEXT = "fragment ShopShippingInfo on ShopShippingInfoV4 {\n  __typename\n  description\n  legalInfo\n  tables {\n    __typename\n    rows {\n      __typename\n      ...ShopShippingInfoTableHeaderRow\n      ...ShopShippingInfoTableDataRow\n    }\n    title\n  }\n}"

    operator fun invoke(reader: o_2): ShopShippingInfo2 {
      val __typename: String = reader.i(FIELDS[0])!!
      val description = reader.i(FIELDS[1])
      val legalInfo: String = reader.i(FIELDS[2])!!
      val tableReader: (o_2.b_2) -> Table =
        { reader ->
          reader.b { reader ->
            Table.Mapper.invoke(reader)
          }
        }
      // A missing tables list stays null, but any null entry inside a present list throws on it!!.
      val tables: List<Table>? = reader.j(FIELDS[3], tableReader)?.map { it!! }
      return ShopShippingInfo2(__typename, description, legalInfo, tables)
    }

    init {
      // Order fixes the indices used by invoke and marshaller. The fourth argument is true only
      // for description and tables, the two fields read here without !!.
      FIELDS = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("description", "description", null, true, null),
        q_2.g.i("legalInfo", "legalInfo", null, false, null),
        q_2.g.g("tables", "tables", null, true, null)
      )
    }
  }
}
