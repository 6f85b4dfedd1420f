/*
 * Builds a GraphQL query that fetches, for one sku and locale, each article's bulletpoints with
 * two nested levels of titled values, and turns the response into immutable data classes. The
 * query object supplies the operation name, the minified document, a fixed operation id and the
 * variables, and leaves building the request body to OperationRequestBodyComposer. On response,
 * responseFieldMapper gives a DataFactory whose map calls Data.fromResponse, which walks down
 * through Article, Bulletpoint, Value and Value1 by way of their own fromResponse. Each nested
 * class keeps a private fields array whose indexes are shared by its reader and its marshaller.
 */
package queries

import okio.ByteString
import type.Locale2
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

data class GetPdpFunctionAndQualityQuery(
    val sku: String,
    val locale: Locale2
) : BaseQuery<GetPdpFunctionAndQualityQuery.Data, GetPdpFunctionAndQualityQuery.Data, Operation.Variables> {
    // Query variables, built once per query instance
    @Transient
    private val variables = object : Operation.Variables() {
        // The written locale is its rawValue, while c() below keeps the Locale2 object itself.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("sku", sku)
                writer.writeString("locale", locale.rawValue)
            }
        }

        // A LinkedHashMap keeps the entries in insertion order, sku first and then locale, so
        // callers that iterate the map see them in that order.
        override fun valueMap(): Map<String, Any> =
            LinkedHashMap<String, Any>().apply {
                put("sku", sku)
                put("locale", locale)
            }
    }

    /**
     * The same constant is returned for every instance, whatever sku or locale it holds, so the id
     * names the query shape and not its variables.
     */
    override fun operationId(): String = "8fa2e05c507b99da7c2ec845e2ad3190ca3ad6f082e937f6723cf974069ec894"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * All three flags are passed on unchanged, and the composer reads the name, id, document and
     * variables back from this object through the overrides above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Each call makes a new DataFactory, which holds no state and only forwards to
     * Data.fromResponse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        DataFactory()

    /**
     * The query's data type and its wrapped type are both Data, so wrapping returns the same
     * object, and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val articles: List<Article?>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null article in the list is passed to writeObject as null, so it is written
                // out as a null entry and not dropped.
                writer.writeList(
                    fields[0], articles
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (article in list) {
                            listItemWriter.writeObject(article?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * These argument maps bind field arguments to query variables: skus is a one-item list
             * that refers to the sku variable, which matches skus: [$sku] in the document, so sku
             * "A1" is sent as skus ["A1"].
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
             * The false flag marks articles as non-optional; fromResponse and marshal both reach
             * it as fields[0].
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.Companion.forList(
                    "articles", "articles", args, false, null
                )
            )

            /**
             * If the articles list is absent, the !! throws a NullPointerException; null items
             * inside the list are kept as null Article entries.
             */
            fun fromResponse(reader: ResponseReader): Data = Data(
                articles = reader.readList(fields[0]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Article.fromResponse(objectReader) }
                }!!
            )
        }
    }

    /**
     * One entry of articles; __typename is read and written back so the object round-trips with
     * its GraphQL type name.
     */
    data class Article(
        val __typename: String,
        val bulletpoints: List<Bulletpoint>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeList(
                    fields[1], bulletpoints
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (bulletpoint in list) {
                            listItemWriter.writeObject(bulletpoint.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forList(
                    "bulletpoints", "bulletpoints", null, false, null
                )
            )

            /**
             * Unlike the article and value lists, a null bulletpoint item is not allowed: map {
             * it!! } throws on the first one, and a missing list throws as well.
             */
            fun fromResponse(reader: ResponseReader): Article {
                return Article(
                    __typename = reader.readString(fields[0])!!,
                    bulletpoints = reader.readList(fields[1]) { listItemReader ->
                        listItemReader.readObject { objectReader -> Bulletpoint.fromResponse(objectReader) }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * Second level of the selection; its values list may hold null Value entries, which the
     * marshaller writes as null.
     */
    data class Bulletpoint(
        val __typename: String,
        val title: String,
        val values: List<Value?>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], title)
                writer.writeList(
                    fields[2], values
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (value in list) {
                            listItemWriter.writeObject(value?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("title", "title", null, false, null),
                ResponseField.Companion.forList("values", "values", null, false, null)
            )

            /**
             * A missing __typename, title or values list makes the matching !! throw, so a partial
             * bulletpoint never gets built.
             */
            fun fromResponse(reader: ResponseReader): Bulletpoint =
                Bulletpoint(
                    __typename = reader.readString(fields[0])!!,
                    title = reader.readString(fields[1])!!,
                    values = reader.readList(fields[2]) { listItemReader ->
                        listItemReader.readObject { objectReader -> Value.fromResponse(objectReader) }
                    }!!
                )

        }

    }

    /**
     * Same shape as Bulletpoint, but one level deeper, and its own values list holds Value1
     * leaves.
     */
    data class Value(
        val __typename: String,
        val title: String,
        val values: List<Value1?>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], title)
                writer.writeList(
                    fields[2], values
                ) { list, listItemWriter ->
                    if (list != null) {
                        for (value in list) {
                            listItemWriter.writeObject(value?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("title", "title", null, false, null),
                ResponseField.Companion.forList("values", "values", null, false, null)
            )

            /**
             * Reads the fields in the same order as the fields array, __typename, title, then
             * values, and keeps null Value1 items in the list.
             */
            fun fromResponse(reader: ResponseReader): Value =
                Value(
                    __typename = reader.readString(fields[0])!!,
                    title = reader.readString(fields[1])!!,
                    values = reader.readList(fields[2]) { listItemReader ->
                        listItemReader.readObject { objectReader -> Value1.fromResponse(objectReader) }
                    }!!
                )
        }
    }

    /**
     * Innermost level of the selection, with no further list, so the recursion through
     * fromResponse stops here.
     */
    data class Value1(
        val __typename: String,
        val title: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], title)
            }
        }

        companion object {
            private val fields = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("title", "title", null, false, null)
            )

            fun fromResponse(reader: ResponseReader): Value1 =
                Value1(
                    __typename = reader.readString(fields[0])!!,
                    title = reader.readString(fields[1])!!,
                )
        }

    }

    companion object {
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                // This name has to match the operation name written in QUERY_DOCUMENT.
                override fun name(): String = "GetPdpFunctionAndQuality"
            }

        /**
         * Minified once, when the class first loads. Each ${'$'} becomes a literal dollar sign, so
         * $sku and $locale reach the server as GraphQL variables and are not filled in by Kotlin.
         * The nesting of this selection must match the fields arrays and fromResponse chain of
         * Data, Article, Bulletpoint, Value and Value1.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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
