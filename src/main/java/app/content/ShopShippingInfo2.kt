/*
 * Maps a shop shipping info GraphQL fragment between the Apollo response reader/writer and plain
 * value objects: shipping info holds tables, a table holds rows, and a row holds two optional row
 * fragments. Reading runs top-down through the companion `Mapper` objects.
 * `ShopShippingInfo2.Mapper` calls `Table.Mapper`, which calls `Row.Mapper`, which hands the same
 * reader to `Fragments.Mapper`. Each `marshaller()` writes the same fields back in the same order.
 * Both directions index into their class's private `FIELDS` array, so the array order, the reads
 * and the writes must stay aligned.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * `__typename` and `legalInfo` are non-null, while `description` and `tables` may be null; this
 * matches the optional flags declared in the companion's `FIELDS`.
 */
class ShopShippingInfo2(
  val __typename: String,
  val description: String?,
  val legalInfo: String,
  val tables: List<Table>?
) {
  /**
   * Writes `FIELDS[0]` to `FIELDS[3]` in the order the mapper reads them, so reordering either
   * side breaks the round trip.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(ShopShippingInfo2.FIELDS[0], this@ShopShippingInfo2.__typename)
        writer.writeString(ShopShippingInfo2.FIELDS[1], this@ShopShippingInfo2.description)
        writer.writeString(ShopShippingInfo2.FIELDS[2], this@ShopShippingInfo2.legalInfo)
        val tablesField = ShopShippingInfo2.FIELDS[3]
        // A null list makes no item writes. Each table writes through its own marshaller, so
        // nested objects are written the same way they are read.
        val tablesWriter: (List<Table>?, ResponseWriter.ListItemWriter) -> Unit =
          { list, listItemWriter ->
            if (list != null) {
              for (table in list) {
                listItemWriter.writeObject(table.marshaller())
              }
            }
          }
        writer.writeList(tablesField, this@ShopShippingInfo2.tables, tablesWriter)
      }
    }
  }

  /**
   * Compares `__typename`, `description`, `legalInfo` and then `tables`, returning false at the
   * first difference; list equality relies on `Table.equals` for each element.
   */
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
        this.tables == other.tables
      }
    }
  }

  /**
   * Combines the four field hashes with multiplier 31, with null fields counting as 0. With both
   * nullable fields null this gives ((h(typename)*31 + 0)*31 + h(legalInfo))*31 + 0, which keeps
   * it consistent with equals.
   */
  override fun hashCode(): Int {
    return (((this.__typename.hashCode() * 31 + (this.description?.hashCode()
      ?: 0)) * 31 + this.legalInfo.hashCode()) * 31 + (this.tables?.hashCode()
      ?: 0))
  }

  override fun toString(): String {
    return "ShopShippingInfo(__typename=${this.__typename}, description=${this.description}, legalInfo=${this.legalInfo}, tables=${this.tables})"
  }

  /**
   * A single table row: its `__typename` plus whichever row fragments matched it.
   */
  class Row(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ShopShippingInfo2.Row.FIELDS[0], this@Row.__typename)
          // The fragments write into the row's own writer rather than a nested object, so their
          // fields sit beside `__typename` in the same row.
          this@Row.fragments.marshaller().marshal(writer)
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

    /**
     * Both fragment fields are nullable. Each is read through a field carrying its own type
     * condition, so a row of one row type leaves the other fragment to the reader's condition
     * check.
     */
    class Fragments(
      val shopShippingInfoTableHeaderRow: ShopShippingInfoTableHeaderRow?,
      val shopShippingInfoTableDataRow: ShopShippingInfoTableDataRow?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // The safe call passes null to `writeFragment` when a fragment is absent.
            writer.writeFragment(this@Fragments.shopShippingInfoTableHeaderRow?.marshaller())
            writer.writeFragment(this@Fragments.shopShippingInfoTableDataRow?.marshaller())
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

      /**
       * Uses the same 31-multiplier scheme as the outer class, with each absent fragment
       * contributing 0.
       */
      override fun hashCode(): Int {
        return (this.shopShippingInfoTableHeaderRow?.hashCode() ?: 0) * 31 + (this.shopShippingInfoTableDataRow?.hashCode() ?: 0)
      }

      override fun toString(): String {
        return "Fragments(shopShippingInfoTableHeaderRow=${this.shopShippingInfoTableHeaderRow}, shopShippingInfoTableDataRow=${this.shopShippingInfoTableDataRow})"
      }

      companion object Mapper {
        private val FIELDS: Array<ResponseField>

        /**
         * Reads the header-row fragment first and then the data-row fragment, both from the
         * current row's reader. Each uses the field with the matching type condition from
         * `FIELDS`.
         */
        operator fun invoke(reader: ResponseReader): ShopShippingInfo2.Row.Fragments {
          val headerRowField = FIELDS[0]
          val headerRowReader: (ResponseReader) -> ShopShippingInfoTableHeaderRow =
            { reader ->
              ShopShippingInfoTableHeaderRow.map(reader)
            }
          val shopShippingInfoTableHeaderRow = reader.readFragment(headerRowField, headerRowReader)
          val dataRowField = FIELDS[1]
          val dataRowReader: (ResponseReader) -> ShopShippingInfoTableDataRow =
            { reader ->
              ShopShippingInfoTableDataRow.Companion.map(reader)
            }
          val shopShippingInfoTableDataRow = reader.readFragment(dataRowField, dataRowReader)
          return ShopShippingInfo2.Row.Fragments(shopShippingInfoTableHeaderRow, shopShippingInfoTableDataRow)
        }

        init {
          // One fragment field per row type, each bound to its type condition
          FIELDS = arrayOf(
            ResponseField.Companion.forFragment("__typename", "__typename", listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ShippingInfoTableHeaderRow")))),
            ResponseField.Companion.forFragment("__typename", "__typename", listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ShippingInfoTableDataRow"))))
          )
        }
      }
    }

    companion object Mapper {
      private val FIELDS: Array<ResponseField>

      /**
       * `__typename` is declared non-optional, so a null value throws here. The same reader is
       * then passed on so the fragments are read from the row object itself.
       */
      operator fun invoke(reader: ResponseReader): ShopShippingInfo2.Row {
        val __typename: String = reader.readString(FIELDS[0])!!
        return ShopShippingInfo2.Row(__typename, ShopShippingInfo2.Row.Fragments.Mapper.invoke(reader))
      }

      init {
        // Only `FIELDS[0]` is read by the mapper or written by the marshaller.
        FIELDS = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("__typename", "__typename", null, false, null)
        )
      }
    }
  }

  /**
   * A titled group of rows; `rows` and `title` are both required.
   */
  class Table(
    val __typename: String,
    val rows: List<Row>,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ShopShippingInfo2.Table.FIELDS[0], this@Table.__typename)
          val rowsField = ShopShippingInfo2.Table.FIELDS[1]
          val rowsWriter: (List<Row>?, ResponseWriter.ListItemWriter) -> Unit =
            { list, listItemWriter ->
              if (list != null) {
                for (row in list) {
                  listItemWriter.writeObject(row.marshaller())
                }
              }
            }
          // Rows are written between `__typename` and `title`, matching `FIELDS` indices 0, 1 and
          // 2.
          writer.writeList(rowsField, this@Table.rows, rowsWriter)
          writer.writeString(ShopShippingInfo2.Table.FIELDS[2], this@Table.title)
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
      private val FIELDS: Array<ResponseField>

      /**
       * The `!!` on the list and on each element means a missing rows list or any null entry
       * throws. For example, rows read as [row, null] fails at the element map instead of
       * producing a shorter list.
       */
      operator fun invoke(reader: ResponseReader): ShopShippingInfo2.Table {
        val __typename: String = reader.readString(FIELDS[0])!!
        val rowReader: (ResponseReader.ListItemReader) -> Row =
          { reader ->
            reader.readObject { reader ->
              Row.Mapper.invoke(reader)
            }
          }
        val rows: List<Row> = reader.readList(FIELDS[1], rowReader)!!.map { it!! }
        val title: String = reader.readString(FIELDS[2])!!
        return ShopShippingInfo2.Table(__typename, rows, title)
      }

      init {
        FIELDS = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forList("rows", "rows", null, false, null),
          ResponseField.Companion.forString("title", "title", null, false, null)
        )
      }
    }
  }

  companion object Mapper {
    private val FIELDS: Array<ResponseField>
    /**
     * GraphQL text of the fragment; its selections match the `FIELDS` arrays of the four mappers,
     * and each row spreads the header-row and data-row fragments.
     */
    private const val FRAGMENT_TEXT = "fragment ShopShippingInfo on ShopShippingInfoV4 {\n  __typename\n  description\n  legalInfo\n  tables {\n    __typename\n    rows {\n      __typename\n      ...ShopShippingInfoTableHeaderRow\n      ...ShopShippingInfoTableDataRow\n    }\n    title\n  }\n}"

    /**
     * `description` may come back null and is kept as is, while `__typename` and `legalInfo` must
     * be present or `!!` throws.
     */
    operator fun invoke(reader: ResponseReader): ShopShippingInfo2 {
      val __typename: String = reader.readString(FIELDS[0])!!
      val description = reader.readString(FIELDS[1])
      val legalInfo: String = reader.readString(FIELDS[2])!!
      val tableReader: (ResponseReader.ListItemReader) -> Table =
        { reader ->
          reader.readObject { reader ->
            Table.Mapper.invoke(reader)
          }
        }
      // A null tables list stays null through the safe call, but a null element inside a present
      // list still throws.
      val tables: List<Table>? = reader.readList(FIELDS[3], tableReader)?.map { it!! }
      return ShopShippingInfo2(__typename, description, legalInfo, tables)
    }

    init {
      // Index order here is the contract shared with `marshaller()`. `description` and `tables`
      // are the only fields marked optional, which is why only they are read without `!!`.
      FIELDS = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("description", "description", null, true, null),
        ResponseField.Companion.forString("legalInfo", "legalInfo", null, false, null),
        ResponseField.Companion.forList("tables", "tables", null, true, null)
      )
    }
  }
}
