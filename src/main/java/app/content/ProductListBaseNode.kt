/*
 * Converts the ProductList fragment of an Apollo GraphQL response into an immutable value, and
 * writes it back out. The private companion `fields` array is shared by both directions: `invoke`
 * reads each entry in array order to build the object, and `marshaller` writes the properties back
 * using the same indices. `QUERY_DOCUMENT` holds the fragment text, and its selections match that
 * array one for one.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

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
   * Returns a new marshaller that captures this instance. Each write uses the same `fields` index
   * as the matching read in `invoke`. If an index pointed at a different entry in the two places,
   * a value would be written under the wrong response name.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], id)
        writer.writeString(fields[2], name)
        writer.writeString(fields[3], image)
        writer.writeString(fields[4], urlPath)
        writer.writeInt(fields[5], level)
        writer.writeInt(fields[6], articleCount)
        writer.writeString(fields[7], defaultFilter)
        writer.writeBoolean(fields[8], isAlias)
      }
    }
  }

  companion object {
    /**
     * Array order is the contract: indices 0 to 8 map to `__typename` through `isAlias`. Every
     * entry passes false as its optional flag. Only image takes arguments, and its format argument
     * is bound to the operation variable imagesFormat.
     */
    private val fields: Array<ResponseField> = arrayOf<ResponseField>(
      ResponseField.Companion.forString(
        "__typename",
        "__typename",
        null,
        false,
        null),
      ResponseField.Companion.forString(
        "id",
        "id",
        null,
        false,
        null),
      ResponseField.Companion.forString(
        "name",
        "name",
        null,
        false,
        null),
      ResponseField.Companion.forString(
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
      ResponseField.Companion.forString(
        "urlPath",
        "urlPath",
        null,
        false,
        null),
      ResponseField.Companion.forInt(
        "level",
        "level",
        null,
        false,
        null),
      ResponseField.Companion.forInt(
        "articleCount",
        "articleCount",
        null,
        false,
        null),
      ResponseField.Companion.forString(
        "defaultFilter",
        "defaultFilter",
        null,
        false,
        null),
      ResponseField.Companion.forBoolean(
        "isAlias",
        "isAlias",
        null,
        false,
        null)
    )

    /**
     * The `${'$'}` produces a literal dollar sign, so the text reads `$imagesFormat` rather than
     * Kotlin interpolating a variable. `trimMargin` then strips each line up to and including its
     * leading bar.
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
     * Called as `ProductListBaseNode(reader)`. It reads all nine fields in array order and passes
     * them by name to the constructor.
     */
    operator fun invoke(reader: ResponseReader): ProductListBaseNode {
      val __typename = reader.readString(fields[0])
      // Every field is required, so a null read throws `NullPointerException` here instead of
      // yielding a partial object. The same holds for each `!!` below.
      val __typename_ = __typename!!
      val id = reader.readString(fields[1])
      val id_ = id!!
      val name = reader.readString(fields[2])
      val name_ = name!!
      val image = reader.readString(fields[3])
      val image_ = image!!
      val urlPath = reader.readString(fields[4])
      val urlPath_ = urlPath!!
      val level = reader.readInt(fields[5])
      val level_ = level!!
      val articleCount = reader.readInt(fields[6])
      val articleCount_ = articleCount!!
      val defaultFilter = reader.readString(fields[7])
      val defaultFilter_ = defaultFilter!!
      val isAlias = reader.readBoolean(fields[8])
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
