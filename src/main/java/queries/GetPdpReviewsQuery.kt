package queries

import java.io.IOException
import okio.ByteString
import p4.Input
import p4.Operation
import p4.OperationName
import p4.Query
import p4.ResponseField
import p4.ScalarTypeAdapters
import r4.InputFieldMarshaller
import r4.InputFieldWriter
import r4.OperationRequestBodyComposer
import r4.QueryDocumentMinifier
import r4.ResponseFieldMapper
import r4.ResponseFieldMarshaller
import r4.ResponseReader
import type.ArticleReviewFilters
import type.ArticleReviewSortOption
import type.Locale2

/**
 * Fetches the rating summary and one page of reviews for a single sku. Every variable except
 * filters is required by the document, so those are always sent.
 */
data class GetPdpReviewsQuery(
    val sku: String,
    val limit: Int,
    val offset: Int,
    val filters: Input<ArticleReviewFilters>,
    val sort: ArticleReviewSortOption,
    val locale: Locale2
) : Query<GetPdpReviewsQuery.Data, GetPdpReviewsQuery.Data, Operation.Variables> {
    /**
     * Not serialized with the query: the object captures the enclosing instance and is rebuilt on
     * each construction.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@GetPdpReviewsQuery)
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps the keys in the same order as the variable declarations in
            // QUERY_DOCUMENT.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result.put("sku", sku)
            result.put("limit", limit)
            result.put("offset", offset)
            // Optional variable: only sent when it was explicitly defined
            if (filters.b) {
                result.put("filters", filters.a)
            }
            // Enums go in as objects here but as rawValue strings in VariablesMarshaller; the two
            // paths must stay in step.
            result.put("sort", sort)
            result.put("locale", locale)
            return result
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun operationId(): String {
        // This identifier is tied to the exact text of QUERY_DOCUMENT and is used when
        // autoPersistQueries is set. Change both together.
        return "7770db657b8b58083e87e7468ae35d6c7bcf958399cc33f721497107c4b305f2"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataFactory()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Whether the full document, the identifier or both are sent depends on the two flags.
        return OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Article(
        val __typename: String,
        val ratings: Ratings,
        val reviews_v2: List<Reviews_v2>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.h(fields[0], __typename)
                writer.b(fields[1], ratings.marshaller())
                // A null list writes nothing, and a null element is passed on as a null
                // marshaller.
                writer.d(fields[2], reviews_v2) { value, listItemWriter ->
                    if (value != null) {
                        for (reviews_v2_itr in value) {
                            listItemWriter.b(reviews_v2_itr?.marshaller())
                        }
                    }
                    return@d
                }
                return@ResponseFieldMarshaller
            }
        }

        companion object {
            /**
             * Indexes into this array are used by both marshaller() and map(), so reordering
             * entries breaks reading and writing. Argument maps name variables by the keys used in
             * valueMap().
             */
            private val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("ratings", "ratings", null, false, null),
                ResponseField.g.g(
                    "reviews_v2", "reviews_v2",
                    mapOf(
                        Pair("limit", mapOf(Pair("kind", "Variable"), Pair("variableName", "limit"))),
                        Pair("offset", mapOf(Pair("kind", "Variable"), Pair("variableName", "offset"))),
                        Pair("filters", mapOf(Pair("kind", "Variable"), Pair("variableName", "filters"))),
                        Pair("sort", mapOf(Pair("kind", "Variable"), Pair("variableName", "sort")))
                    ), false, null
                )
            )

            fun map(reader: ResponseReader): Article {
                val __typename = reader.i(fields[0])
                val ratings = reader.k(
                    fields[1]
                ) { reader ->
                    Ratings.map(reader)
                }
                val reviews_v2 = reader.j(
                    fields[2]
                ) { listReader ->
                    listReader.b { reader ->
                        Reviews_v2.map(reader)
                    }
                }
                // Every field here is declared non-null, so a missing value throws
                // NullPointerException instead of yielding a partial Article.
                return Article(__typename!!, ratings!!, reviews_v2!!)
            }
        }
    }

    data class Data(
        val articles: List<Article>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.d(fields[0], articles) { value, listItemWriter ->
                    if (value != null) {
                        for (articles_itr in value) {
                            listItemWriter.b(articles_itr?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.g.g(
                    "articles", "articles",
                    mapOf(
                        Pair("skus", listOf(mapOf(Pair("kind", "Variable"), Pair("variableName", "sku")))),
                        Pair("locale", mapOf(Pair("kind", "Variable"), Pair("variableName", "locale")))
                    ), false, null
                )
            )

            fun map(reader: ResponseReader): Data {
                val articles = reader.j(
                    fields[0]
                ) { listReader ->
                    listReader.b { reader ->
                        Article.map(reader)
                    }
                }
                // Callers reading articles[0] must handle an empty list.
                return Data(articles!!)
            }
        }
    }

    data class Distribution(
        val __typename: String,
        val rating: Int,
        val count: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.h(fields[0], __typename)
                writer.e(fields[1], rating)
                writer.e(fields[2], count)
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.f("rating", "rating", null, false, null),
                ResponseField.g.f("count", "count", null, false, null)
            )

            fun map(reader: ResponseReader): Distribution {
                val __typename = reader.i(fields[0])
                val rating = reader.b(fields[1])
                val count = reader.b(fields[2])
                return Distribution(__typename!!, rating!!, count!!)
            }
        }
    }

    data class Ratings(
        val __typename: String,
        val count: Int,
        val average: Double,
        val distributions: List<Distribution>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.h(fields[0], __typename)
                writer.e(fields[1], count)
                writer.i(fields[2], average)
                writer.d(fields[3], distributions) { value, listItemWriter ->
                    if (value != null) {
                        for (distributions_itr in value) {
                            listItemWriter.b(distributions_itr?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.f("count", "count", null, false, null),
                ResponseField.g.c("average", "average", null, false, null),
                ResponseField.g.g("distributions", "distributions", null, false, null)
            )

            fun map(reader: ResponseReader): Ratings {
                val __typename = reader.i(fields[0])
                val count = reader.b(fields[1])
                // average is read as a Double although count and rating are Int.
                val average = reader.d(fields[2])
                val distributions = reader.j(
                    fields[3]
                ) { listReader ->
                    listReader.b { reader ->
                        Distribution.map(reader)
                    }
                }
                return Ratings(__typename!!, count!!, average!!, distributions!!)
            }
        }
    }

    data class Reviews_v2(
        val __typename: String,
        val title: String,
        val message: String,
        val name: String,
        val rating: Int,
        val date: String,
        val isTranslation: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.h(fields[0], __typename)
                writer.h(fields[1], title)
                writer.h(fields[2], message)
                writer.h(fields[3], name)
                writer.e(fields[4], rating)
                writer.h(fields[5], date)
                writer.g(fields[6], isTranslation)
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("title", "title", null, false, null),
                ResponseField.g.i("message", "message", null, false, null),
                ResponseField.g.i("name", "name", null, false, null),
                ResponseField.g.f("rating", "rating", null, false, null),
                ResponseField.g.i("date", "date", null, false, null),
                ResponseField.g.a("isTranslation", "isTranslation", null, true, null)
            )

            fun map(reader: ResponseReader): Reviews_v2 {
                val __typename = reader.i(fields[0])
                val title = reader.i(fields[1])
                val message = reader.i(fields[2])
                val name = reader.i(fields[3])
                val rating = reader.b(fields[4])
                val date = reader.i(fields[5])
                val isTranslation = reader.g(fields[6])
                // isTranslation is passed through without !!, keeping a missing value as null.
                return Reviews_v2(__typename!!, title!!, message!!, name!!, rating!!, date!!, isTranslation)
            }
        }
    }

    /**
     * Entry point used to turn a response into Data; all parsing starts from the root articles
     * field.
     */
    private class DataFactory : ResponseFieldMapper<Data> {
        override fun a(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }

    private class VariablesMarshaller(private val query: GetPdpReviewsQuery) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun a(writer: InputFieldWriter) {
            writer.e("sku", query.sku)
            writer.a("limit", query.limit)
            writer.a("offset", query.offset)
            // Must match the check in valueMap(), or the body and the variable map would disagree
            // about whether filters is present.
            if (query.filters.b) {
                // A defined but null value is still written, which differs from leaving the key
                // out.
                writer.b("filters", query.filters.a?.marshaller())
            }
            // Enums are written as their rawValue strings, which must equal the schema's enum
            // values rather than the Kotlin constant names.
            writer.e("sort", query.sort.rawValue)
            writer.e("locale", query.locale.rawValue)
        }
    }

    companion object {
        /**
         * ${'$'} yields a literal dollar sign inside the raw string. The minifier collapses
         * whitespace, so only the tokens matter.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.a(
            """
    query GetPdpReviews(${'$'}sku: String!, ${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}filters: ArticleReviewFilters, ${'$'}sort: ArticleReviewSortOption!, ${'$'}locale: Locale!) {
      articles(skus: [${'$'}sku], locale: ${'$'}locale) {
        __typename
        ratings {
          __typename
          count
          average
          distributions {
            __typename
            rating
            count
          }
        }
        reviews_v2(limit: ${'$'}limit, offset: ${'$'}offset, filters: ${'$'}filters, sort: ${'$'}sort) {
          __typename
          title
          message
          name
          rating
          date
          isTranslation
        }
      }
    }
    """.trimIndent()
        )
        private val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetPdpReviews"
            }
        }
    }
}
