package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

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
         * map and marshaller both rely on these indices: 0 __typename, 1 option, 2 localized.
         * Reordering the entries would swap values on both read and write.
         */
        private val fields: Array<q_2> = arrayOf(
            q_2.g.i("__typename", "__typename", null, false, null),
            q_2.g.i("option", "option", null, false, null),
            q_2.g.i("localized", "localized", null, false, null))
        fun map(reader: o_2): SortOptionsResponse {
            // Any field that reads as null throws NullPointerException here, so no object is
            // built.
            return SortOptionsResponse(reader.i(fields[0])!!,
                    reader.i(fields[1])!!,
                    reader.i(fields[2])!!)
        }
    }

    fun marshaller(): n_2 {
        return object : n_2 {
            override fun a(writer: p_2) {
                writer.h(fields[0], __typename)
                writer.h(fields[1], option)
                writer.h(fields[2], localized)
            }
        }
    }
}
