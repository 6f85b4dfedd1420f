package queries

import okio.ByteString
import type.Locale

data class GetPdpFunctionAndQualityQuery(
    val sku: String,
    val locale: Locale
) : p4.o_2<GetPdpFunctionAndQualityQuery.Data, GetPdpFunctionAndQualityQuery.Data, p4.m_2.c_2> {
    // Query variables, built once per query instance
    @Transient
    private val variables = object : p4.m_2.c_2() {
        // The written locale is its rawValue, while c() below keeps the Locale object itself.
        override fun b(): r4.f_2 = object : r4.f_2 {
            override fun a(writer: r4.g_2) {
                writer.e("sku", sku)
                writer.e("locale", locale.rawValue)
            }
        }

        // LinkedHashMap keeps insertion order, so sku always comes before locale.
        override fun c(): Map<String, Any> =
            LinkedHashMap<String, Any>().apply {
                put("sku", sku)
                put("locale", locale)
            }
    }

    override fun a(): String = "8fa2e05c507b99da7c2ec845e2ad3190ca3ad6f082e937f6723cf974069ec894"

    override fun c(): String = QUERY_DOCUMENT

    override fun name(): p4.n_2 = OPERATION_NAME

    override fun f(): p4.m_2.c_2 = variables

    override fun e(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: p4.s_2
    ): ByteString = r4.h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun b(): r4.m_2<Data> =
        DataFactory()

    override fun d(data: Data?): Data? = data

    data class Data(
        val articles: List<Article?>
    ) : p4.m_2.b_2 {
        override fun a(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.d(
                    fields[0], articles
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (article in list) {
                            // A null article is passed on as null rather than skipped.
                            listItemWriter.b(article?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The single sku variable is wrapped in a one-element list for the skus argument,
             * mirroring [$sku] in the query document.
             */
            private val args = mapOf<String, Any>(
                "skus" to listOf(
                    mapOf(
                        "kind" to "Variable",
                        "variableName" to "sku"
                    )
                ),
                "locale" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "locale"
                )
            )

            /**
             * Both the marshaller and fromResponse read fields by index, so reordering this array
             * means changing both.
             */
            private val fields = arrayOf<p4.q_2>(
                p4.q_2.g.g(
                    "articles", "articles", args, false, null
                )
            )

            /**
             * A missing articles list throws NullPointerException at !!, while individual null
             * articles are kept in the list.
             */
            fun fromResponse(reader: r4.o_2): Data = Data(
                articles = reader.j(fields[0]) { listItemReader ->
                    listItemReader.b { objectReader -> Article.fromResponse(objectReader) }
                }!!
            )
        }
    }

    data class Article(
        val __typename: String,
        val bulletpoints: List<Bulletpoint>
    ) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(fields[0], __typename)
                writer.d(
                    fields[1], bulletpoints
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (bulletpoint in list) {
                            listItemWriter.b(bulletpoint.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Names here must match the selections in QUERY_DOCUMENT; a null __typename fails at
             * !! in fromResponse.
             */
            private val fields = arrayOf<p4.q_2>(
                p4.q_2.g.i("__typename", "__typename", null, false, null),
                p4.q_2.g.g(
                    "bulletpoints", "bulletpoints", null, false, null
                )
            )

            /**
             * Unlike articles and values, bulletpoints may hold no nulls: a single null item makes
             * map { it!! } throw.
             */
            fun fromResponse(reader: r4.o_2): Article {
                return Article(
                    __typename = reader.i(fields[0])!!,
                    bulletpoints = reader.j(fields[1]) { listItemReader ->
                        listItemReader.b { objectReader -> Bulletpoint.fromResponse(objectReader) }
                    }!!.map { it!! }
                )
            }
        }
    }

    data class Bulletpoint(
        val __typename: String,
        val title: String,
        val values: List<Value?>
    ) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(fields[0], __typename)
                writer.h(fields[1], title)
                writer.d(
                    fields[2], values
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (value in list) {
                            listItemWriter.b(value?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf<p4.q_2>(
                p4.q_2.g.i("__typename", "__typename", null, false, null),
                p4.q_2.g.i("title", "title", null, false, null),
                p4.q_2.g.g("values", "values", null, false, null)
            )

            /**
             * A null title throws, but null entries inside values are kept.
             */
            fun fromResponse(reader: r4.o_2): Bulletpoint =
                Bulletpoint(
                    __typename = reader.i(fields[0])!!,
                    title = reader.i(fields[1])!!,
                    values = reader.j(fields[2]) { listItemReader ->
                        listItemReader.b { objectReader -> Value.fromResponse(objectReader) }
                    }!!
                )

        }

    }

    /**
     * Value and Value1 follow the two nested values levels of the query; Value1 is the innermost
     * and has no values field, so a deeper level needs another class.
     */
    data class Value(
        val __typename: String,
        val title: String,
        val values: List<Value1?>
    ) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(fields[0], __typename)
                writer.h(fields[1], title)
                writer.d(
                    fields[2], values
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (value in list) {
                            listItemWriter.b(value?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf<p4.q_2>(
                p4.q_2.g.i("__typename", "__typename", null, false, null),
                p4.q_2.g.i("title", "title", null, false, null),
                p4.q_2.g.g("values", "values", null, false, null)
            )

            fun fromResponse(reader: r4.o_2): Value =
                Value(
                    __typename = reader.i(fields[0])!!,
                    title = reader.i(fields[1])!!,
                    values = reader.j(fields[2]) { listItemReader ->
                        listItemReader.b { objectReader -> Value1.fromResponse(objectReader) }
                    }!!
                )
        }
    }

    data class Value1(
        val __typename: String,
        val title: String
    ) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(fields[0], __typename)
                writer.h(fields[1], title)
            }
        }

        companion object {
            private val fields = arrayOf<p4.q_2>(
                p4.q_2.g.i("__typename", "__typename", null, false, null),
                p4.q_2.g.i("title", "title", null, false, null)
            )

            fun fromResponse(reader: r4.o_2): Value1 =
                Value1(
                    __typename = reader.i(fields[0])!!,
                    title = reader.i(fields[1])!!,
                )
        }

    }

    companion object {
        private val OPERATION_NAME: p4.n_2 =
            object : p4.n_2 {
                // Must match the operation name in QUERY_DOCUMENT.
                override fun name(): String = "GetPdpFunctionAndQuality"
            }

        /**
         * `${'$'}` yields a literal dollar sign, since Kotlin raw strings have no backslash
         * escapes; the $sku and $locale names must match the keys written by the variables object.
         */
        private val QUERY_DOCUMENT: String = r4.k_2.a(
            """
                query GetPdpFunctionAndQuality(${'$'}sku: String!, ${'$'}locale: Locale!) {
                  articles(skus: [${'$'}sku], locale: ${'$'}locale) {
                    __typename
                    bulletpoints {
                      __typename
                      title
                      values {
                        __typename
                        title
                        values {
                          __typename
                          title
                        }
                      }
                    }
                  }
                }
            """.trimIndent()
        )
    }
}
