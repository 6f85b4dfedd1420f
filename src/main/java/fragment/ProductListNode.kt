/*
 * Holds one ProductList node as an Apollo GraphQL fragment and converts it both ways: the
 * companion's invoke reads the eight fields from a ResponseReader, and marshaller writes them back
 * to a writer. Both index into the shared FIELDS array, whose order fixes which index belongs to
 * which property, so reading, writing and FRAGMENT_DEFINITION must change together.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Model of the ProductListNode fragment on ProductList: one node of the product-list tree with its
 * id, name, image, path, level, article count and alias flag.
 */
data class ProductListNode(
  val __typename: String,
  val id: String,
  val name: String,
  val image: String,
  val urlPath: String,
  val level: Int,
  val articleCount: Int,
  val isAlias: Boolean
) {
  /**
   * Writes each property under the field at the same index, in FIELDS order: 0 for __typename
   * through 7 for isAlias.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeString(FIELDS[1], id)
    writer.writeString(FIELDS[2], name)
    writer.writeString(FIELDS[3], image)
    writer.writeString(FIELDS[4], urlPath)
    writer.writeInt(FIELDS[5], level)
    writer.writeInt(FIELDS[6], articleCount)
    writer.writeBoolean(FIELDS[7], isAlias)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment ProductListNode on ProductList {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  image(format: \$imagesFormat)\n" +
        "  urlPath\n" +
        "  level\n" +
        "  articleCount\n" +
        "  isAlias\n" +
        "}"

    val POSSIBLE_TYPES: Array<String> = arrayOf("ProductList")

    /**
     * Every field is marked not optional (the false argument), and image takes its format argument
     * from the imagesFormat query variable.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("image", "image", mapOf("format" to mapOf("kind" to "Variable", "variableName" to "imagesFormat")), false, null),
      ResponseField.forString("urlPath", "urlPath", null, false, null),
      ResponseField.forInt("level", "level", null, false, null),
      ResponseField.forInt("articleCount", "articleCount", null, false, null),
      ResponseField.forBoolean("isAlias", "isAlias", null, false, null)
    )

    /**
     * Each read is asserted with !!, so a response lacking any field throws a NullPointerException
     * instead of building a partial node.
     */
    operator fun invoke(reader: ResponseReader): ProductListNode {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readString(FIELDS[1])!!
      val name = reader.readString(FIELDS[2])!!
      val image = reader.readString(FIELDS[3])!!
      val urlPath = reader.readString(FIELDS[4])!!
      val level = reader.readInt(FIELDS[5])!!
      val articleCount = reader.readInt(FIELDS[6])!!
      val isAlias = reader.readBoolean(FIELDS[7])!!
      return ProductListNode(
        __typename,
        id,
        name,
        image,
        urlPath,
        level,
        articleCount,
        isAlias
      )
    }
  }
}
