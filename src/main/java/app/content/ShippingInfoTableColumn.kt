/*
 * Converts a ShippingInfoTableDataColumn GraphQL object to and from ShippingInfoTableColumn
 * through Apollo's reader and writer, with map reading and the marshaller writing the same three
 * string fields in the same order.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ShippingInfoTableColumn(
    val __typename: String,
    val textColor: String?,
    val value: String
) {
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null textColor is passed to writeString unchanged, which matches its optional
                // descriptor.
                writer.writeString(RESPONSE_FIELDS[1], textColor)
                writer.writeString(RESPONSE_FIELDS[2], value)
            }
        }
    }

    companion object {
        // only textColor is optional
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forString("textColor", "textColor", null, true, null),
            ResponseField.Companion.forString("value", "value", null, false, null)
        )

        /**
         * Query text for the fragment. Its three selections correspond to RESPONSE_FIELDS, in the
         * same order.
         */
        private val FRAGMENT_DEFINITION = """
            fragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {
              __typename
              textColor
              value
            }
        """.trimIndent()

        /**
         * Reads each field by its index in RESPONSE_FIELDS. A null __typename or value throws a
         * NullPointerException at the !!, while a null textColor is kept as null.
         */
        fun map(reader: ResponseReader): ShippingInfoTableColumn {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val textColor = reader.readString(RESPONSE_FIELDS[1])
            val value = reader.readString(RESPONSE_FIELDS[2])!!
            return ShippingInfoTableColumn(__typename, textColor, value)
        }
    }
}
