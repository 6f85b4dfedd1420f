package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

data class ProductListBaseNode(
  
  
  val __typename: String,
  
  val id: String,
  
  val name: String,
  
  val image: String,
  
  val urlPath: String,
  
  val level: Int,
  
  val articleCount: Int,
  
  val defaultFilter: String,
  
  val isAlias: Boolean,
) {
  /**
   * Writes the values in the same order, and with the same field entries, that invoke reads them.
   */
  fun marshaller(): n_2 {
    return object : n_2 {
      override fun a(writer: p_2) {
        writer.h(fields[0], __typename)
        writer.h(fields[1], id)
        writer.h(fields[2], name)
        writer.h(fields[3], image)
        writer.h(fields[4], urlPath)
        writer.e(fields[5], level)
        writer.e(fields[6], articleCount)
        writer.h(fields[7], defaultFilter)
        writer.g(fields[8], isAlias)
      }
    }
  }

  companion object {
    /**
     * Entries are addressed by position: marshaller and invoke both use indexes 0 to 8. Reordering
     * or inserting an entry means updating both places in the same order.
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
        null),
      q_2.g.i(
        "image",
        "image",
        mapOf(
          "format" to mapOf(
            "kind" to "Variable",
            "variableName" to "imagesFormat"
          )
        ),
        false,
        null),
      q_2.g.i(
        "urlPath",
        "urlPath",
        null,
        false,
        null),
      q_2.g.f(
        "level",
        "level",
        null,
        false,
        null),
      q_2.g.f(
        "articleCount",
        "articleCount",
        null,
        false,
        null),
      q_2.g.i(
        "defaultFilter",
        "defaultFilter",
        null,
        false,
        null),
      q_2.g.a(
        "isAlias",
        "isAlias",
        null,
        false,
        null)
    )

    /**
     * ${'$'} emits a literal dollar sign. Without it Kotlin would try to interpolate imagesFormat,
     * and the fragment would lose its GraphQL variable $imagesFormat, which the image entry's
     * "format" argument also refers to.
     */
    val QUERY_DOCUMENT: String = """
    |fragment ProductListBaseNode on ProductList {
    |  __typename
    |  id
    |  name
    |  image(format: ${'$'}imagesFormat)
    |  urlPath
    |  level
    |  articleCount
    |  defaultFilter
    |  isAlias
    |}
    """.trimMargin()

    /**
     * All nine values are required. A null from the reader throws NullPointerException at the
     * matching !!, so a partial node is never built.
     */
    operator fun invoke(reader: o_2): ProductListBaseNode {
      val __typename = reader.i(fields[0])
      val __typename_ = __typename!!
      val id = reader.i(fields[1])
      val id_ = id!!
      val name = reader.i(fields[2])
      val name_ = name!!
      val image = reader.i(fields[3])
      val image_ = image!!
      val urlPath = reader.i(fields[4])
      val urlPath_ = urlPath!!
      val level = reader.b(fields[5])
      val level_ = level!!
      val articleCount = reader.b(fields[6])
      val articleCount_ = articleCount!!
      val defaultFilter = reader.i(fields[7])
      val defaultFilter_ = defaultFilter!!
      val isAlias = reader.g(fields[8])
      val isAlias_ = isAlias!!
      return ProductListBaseNode(
          __typename = __typename_,
          id = id_,
          name = name_,
          image = image_,
          urlPath = urlPath_,
          level = level_,
          articleCount = articleCount_,
          defaultFilter = defaultFilter_,
          isAlias = isAlias_
      )
    }
  }
}
