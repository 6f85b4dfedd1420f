/*
 * Converts the ProductListBreadcrumb fragment of an Apollo GraphQL response, with only
 * `__typename`, `id` and `name`, into a value and back. `invoke` and `marshaller` share the
 * private `fields` array by index. `QUERY_DOCUMENT` holds the matching fragment text.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ProductListBreadcrumb(
  
  
  val __typename: String,
  
  val id: String,
  
  val name: String,
) {
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], id)
        writer.writeString(fields[2], name)
      }
    }
  }

  companion object {
    /**
     * Indices 0, 1 and 2 are `__typename`, `id` and `name`. All three pass false as their optional
     * flag and take no arguments.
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
     * Reads the three fields in array order. Any null value throws at its `!!`, so a breadcrumb is
     * only built when all three strings are present.
     */
    operator fun invoke(reader: ResponseReader): ProductListBreadcrumb {
      val __typename = reader.readString(fields[0])
      val __typename_ = __typename!!
      val id = reader.readString(fields[1])
      val id_ = id!!
      val name = reader.readString(fields[2])
      val name_ = name!!
      return ProductListBreadcrumb(
          __typename = __typename_,
          id = id_,
          name = name_
      )
    }
  }
}
