/*
 * Maps a GraphQL fragment carrying a type name, a sort option and its localized label to and from
 * Apollo responses: map builds an instance from a ResponseReader, and marshaller writes one back
 * to a ResponseWriter, both through the shared fields array.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class SortOptionsResponse(
    val __typename: String,
    val option: String,
    val localized: String
) {
    companion object {
        private val QUERY_DOCUMENT: String = "fragment SortOptionsResponse on ProductListArticlesSortOptionLocalized_v2 {\n" +
                "  __typename\n" +
                "  option\n" +
                "  localized\n" +
                "}"
        /**
         * Both map and marshaller address these entries by index, so the order here fixes which
         * value each position reads and writes.
         */
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forString("option", "option", null, false, null),
            ResponseField.Companion.forString("localized", "localized", null, false, null))
        fun map(reader: ResponseReader): SortOptionsResponse {
            // The !! turns a null string for any field into a NullPointerException.
            return SortOptionsResponse(reader.readString(fields[0])!!,
                    reader.readString(fields[1])!!,
                    reader.readString(fields[2])!!)
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            /**
             * Writes the three values in the same index order that map reads them.
             */
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], option)
                writer.writeString(fields[2], localized)
            }
        }
    }
}
