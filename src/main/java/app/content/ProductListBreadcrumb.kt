package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

data class ProductListBreadcrumb(
  
  
  val __typename: String,
  
  val id: String,
  
  val name: String,
) {
  fun marshaller(): n_2 {
    return object : n_2 {
      override fun a(writer: p_2) {
        writer.h(fields[0], __typename)
        writer.h(fields[1], id)
        writer.h(fields[2], name)
      }
    }
  }

  companion object {
    /**
     * marshaller and invoke reach these entries by index 0 to 2, so the three must stay in this
     * order.
     */
    private val fields: Array<q_2> = arrayOf<q_2>(
      q_2.g.i(
        "__typename",
        "__typename",
        null,
        false,
        null),
      q_2.g.i(
        "id",
        "id",
        null,
        false,
        null),
      q_2.g.i(
        "name",
        "name",
        null,
        false,
        null)
    )

    val QUERY_DOCUMENT: String = """
    |fragment ProductListBreadcrumb on ProductListBreadcrumb {
    |  __typename
    |  id
    |  name
    |}
    """.trimMargin()

    /**
     * Each value is mandatory. A null for any field fails with NullPointerException instead of
     * producing a breadcrumb.
     */
    operator fun invoke(reader: o_2): ProductListBreadcrumb {
      val __typename = reader.i(fields[0])
      val __typename_ = __typename!!
      val id = reader.i(fields[1])
      val id_ = id!!
      val name = reader.i(fields[2])
      val name_ = name!!
      return ProductListBreadcrumb(
          __typename = __typename_,
          id = id_,
          name = name_
      )
    }
  }
}
