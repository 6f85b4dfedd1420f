package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

/**
 * One table cell; only textColor may be null.
 */
data class ShippingInfoTableColumn(
    val __typename: String,
    val textColor: String?,
    val value: String
) {
    fun marshaller(): n_2 {
        return object : n_2 {
            override fun a(writer: p_2) {
                writer.h(RESPONSE_FIELDS[0], __typename)
                // A null textColor is passed to the writer unchanged.
                writer.h(RESPONSE_FIELDS[1], textColor)
                writer.h(RESPONSE_FIELDS[2], value)
            }
        }
    }

    companion object {
        // only textColor is optional
        private val RESPONSE_FIELDS = arrayOf(
            q_2.g.i("__typename", "__typename", null, false, null),
            q_2.g.i("textColor", "textColor", null, true, null),
            q_2.g.i("value", "value", null, false, null)
        )

        private val FRAGMENT_DEFINITION = """
            fragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {
              __typename
              textColor
              value
            }
        """.trimIndent()

        /**
         * A missing __typename or value throws NullPointerException, while a missing textColor
         * gives null.
         */
        fun map(reader: o_2): ShippingInfoTableColumn {
            val __typename = reader.i(RESPONSE_FIELDS[0])!!
            val textColor = reader.i(RESPONSE_FIELDS[1])
            val value = reader.i(RESPONSE_FIELDS[2])!!
            return ShippingInfoTableColumn(__typename, textColor, value)
        }
    }
}
