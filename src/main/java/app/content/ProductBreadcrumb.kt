/*
 * Reads an article breadcrumb's type name, id and display name from a GraphQL response, and writes
 * them back in the same order. The companion's FIELDS array is shared by invoke and the
 * marshaller, so indexes 0 to 2 must match the constructor's field order in both.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ProductBreadcrumb(
    val __typename: String,
    val id: String,
    val name: String
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(FIELDS[0], __typename)
        it.writeString(FIELDS[1], id)
        it.writeString(FIELDS[2], name)
    }

    companion object {
        private const val QUERY_DOCUMENT: String =
            "fragment ProductBreadcrumb on ArticleBreadcrumb {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "}"

        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
        )

        /**
         * All three fields are required, and any null from the reader throws at its !!. So a
         * breadcrumb with no name cannot be built.
         */
        operator fun invoke(reader: ResponseReader): ProductBreadcrumb = ProductBreadcrumb(
            __typename = reader.readString(FIELDS[0])!!,
            id         = reader.readString(FIELDS[1])!!,
            name       = reader.readString(FIELDS[2])!!
        )
    }
}
