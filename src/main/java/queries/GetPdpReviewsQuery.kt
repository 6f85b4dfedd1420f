/*
 * Describes a GraphQL query that fetches rating statistics and one page of reviews for the article
 * with the given sku and locale. When a request is built, composeRequestBody hands this object to
 * the library composer, and the composer reads name(), operationId(), queryDocument() and
 * variables(); VariablesMarshaller writes the variable values. When the response is parsed,
 * DataFactory calls Data.map, which calls Article.map, which calls Ratings.map (and through it
 * Distribution.map) and Reviews_v2.map. In each nested type, map and marshaller index the same
 * companion fields array, so its order must not change. Every field except isTranslation is
 * unwrapped with !!, so a missing value throws NullPointerException while the response is parsed.
 */
package queries

import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.ArticleReviewFilters
import type.ArticleReviewSortOption
import type.Locale2

/**
 * Equality and hashCode of this data class cover only these six constructor values, so two queries
 * with the same sku, paging, filters, sort and locale compare equal. filters is the only optional
 * variable; the rest are always sent.
 */
data class GetPdpReviewsQuery(
    val sku: String,
    val limit: Int,
    val offset: Int,
    val filters: Input<ArticleReviewFilters>,
    val sort: ArticleReviewSortOption,
    val locale: Locale2
) : BaseQuery<GetPdpReviewsQuery.Data, GetPdpReviewsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // this@GetPdpReviewsQuery passes the enclosing query, not the anonymous Variables
            // object, so the marshaller reads the query's properties.
            return VariablesMarshaller(this@GetPdpReviewsQuery)
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps the keys in the order they are inserted, which here matches the
            // order the variables are declared in QUERY_DOCUMENT.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result.put("sku", sku)
            result.put("limit", limit)
            result.put("offset", offset)
            // Optional variable: only sent when it was explicitly defined
            if (filters.defined) {
                // A defined Input whose value is null still adds the "filters" key with a null
                // value, which is not the same as leaving the key out.
                result.put("filters", filters.value)
            }
            // Here sort and locale go in as the enum objects themselves, while VariablesMarshaller
            // writes their rawValue strings.
            result.put("sort", sort)
            result.put("locale", locale)
            return result
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun operationId(): String {
        // Fixed string that does not depend on the variable values, so every instance returns the
        // same id.
        return "7770db657b8b58083e87e7468ae35d6c7bcf958399cc33f721497107c4b305f2"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Identity because Data serves as both the parsed and the returned data type of this
     * operation.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // A new, stateless DataFactory is created on each call.
        return DataFactory()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Article(
        val __typename: String,
        val ratings: Ratings,
        val reviews_v2: List<Reviews_v2>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], ratings.marshaller())
                writer.writeList(fields[2], reviews_v2) { value, listItemWriter ->
                    if (value != null) {
                        for (reviews_v2_itr in value) {
                            // The list's element type is non-null, so the safe call always reaches
                            // marshaller().
                            listItemWriter.writeObject(reviews_v2_itr?.marshaller())
                        }
                    }
                    return@writeList
                }
                return@ResponseFieldMarshaller
            }
        }

        companion object {
            /**
             * Index order is 0 __typename, 1 ratings, 2 reviews_v2. The argument map refers to
             * query variables by name, so the paging, filter and sort values of reviews_v2 come
             * from limit, offset, filters and sort.
             */
            private val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("ratings", "ratings", null, false, null),
                ResponseField.Companion.forList(
                    "reviews_v2", "reviews_v2",
                    mapOf(
                        Pair("limit", mapOf(Pair("kind", "Variable"), Pair("variableName", "limit"))),
                        Pair("offset", mapOf(Pair("kind", "Variable"), Pair("variableName", "offset"))),
                        Pair("filters", mapOf(Pair("kind", "Variable"), Pair("variableName", "filters"))),
                        Pair("sort", mapOf(Pair("kind", "Variable"), Pair("variableName", "sort")))
                    ), false, null
                )
            )

            /**
             * Reads the fields in index order. A null ratings or reviews_v2 fails at the !! in the
             * return statement.
             */
            fun map(reader: ResponseReader): Article {
                val __typename = reader.readString(fields[0])
                val ratings = reader.readObject(
                    fields[1]
                ) { reader ->
                    Ratings.map(reader)
                }
                val reviews_v2 = reader.readList(
                    fields[2]
                ) { listReader ->
                    listReader.readObject { reader ->
                        Reviews_v2.map(reader)
                    }
                }?.map { it!! }
                return Article(__typename!!, ratings!!, reviews_v2!!)
            }
        }
    }

    /**
     * Root of the response. It holds only the articles list returned for the sku.
     */
    data class Data(
        val articles: List<Article>
    ) : Operation.Data {
        /**
         * Writes articles back out through the same fields entry that map reads, with each element
         * delegated to Article.marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(fields[0], articles) { value, listItemWriter ->
                    if (value != null) {
                        for (articles_itr in value) {
                            listItemWriter.writeObject(articles_itr?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The skus argument is a list that wraps one variable reference, which mirrors the
             * [$sku] argument in QUERY_DOCUMENT.
             */
            private val fields = arrayOf(
                ResponseField.Companion.forList(
                    "articles", "articles",
                    mapOf(
                        Pair("skus", listOf(mapOf(Pair("kind", "Variable"), Pair("variableName", "sku")))),
                        Pair("locale", mapOf(Pair("kind", "Variable"), Pair("variableName", "locale")))
                    ), false, null
                )
            )

            fun map(reader: ResponseReader): Data {
                val articles = reader.readList(
                    fields[0]
                ) { listReader ->
                    listReader.readObject { reader ->
                        Article.map(reader)
                    }
                }?.map { it!! }
                // A missing articles list throws here, while an empty list gives Data with no
                // articles.
                return Data(articles!!)
            }
        }
    }

    /**
     * One rating bucket: how many reviews (count) gave a particular rating value.
     */
    data class Distribution(
        val __typename: String,
        val rating: Int,
        val count: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeInt(fields[1], rating)
                writer.writeInt(fields[2], count)
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("rating", "rating", null, false, null),
                ResponseField.Companion.forInt("count", "count", null, false, null)
            )

            fun map(reader: ResponseReader): Distribution {
                val __typename = reader.readString(fields[0])
                val rating = reader.readInt(fields[1])
                val count = reader.readInt(fields[2])
                // Either Int missing throws NullPointerException. A count of zero is kept as is.
                return Distribution(__typename!!, rating!!, count!!)
            }
        }
    }

    /**
     * Aggregate rating data for an article: total count, average and per-rating distributions.
     */
    data class Ratings(
        val __typename: String,
        val count: Int,
        val average: Double,
        val distributions: List<Distribution>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeInt(fields[1], count)
                writer.writeDouble(fields[2], average)
                writer.writeList(fields[3], distributions) { value, listItemWriter ->
                    if (value != null) {
                        for (distributions_itr in value) {
                            listItemWriter.writeObject(distributions_itr?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Unlike reviews_v2, distributions takes no arguments, so its argument map is null.
             */
            private val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("count", "count", null, false, null),
                ResponseField.Companion.forDouble("average", "average", null, false, null),
                ResponseField.Companion.forList("distributions", "distributions", null, false, null)
            )

            fun map(reader: ResponseReader): Ratings {
                val __typename = reader.readString(fields[0])
                val count = reader.readInt(fields[1])
                val average = reader.readDouble(fields[2])
                val distributions = reader.readList(
                    fields[3]
                ) { listReader ->
                    listReader.readObject { reader ->
                        Distribution.map(reader)
                    }
                }?.map { it!! }
                // average is read as a Double and must be present, just like count and
                // distributions.
                return Ratings(__typename!!, count!!, average!!, distributions!!)
            }
        }
    }

    /**
     * Every property except isTranslation is non-null. This matches the optional flag, which is
     * true only for the seventh field.
     */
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
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], title)
                writer.writeString(fields[2], message)
                writer.writeString(fields[3], name)
                writer.writeInt(fields[4], rating)
                writer.writeString(fields[5], date)
                // A null isTranslation is passed to writeBoolean as is, not replaced by a default.
                writer.writeBoolean(fields[6], isTranslation)
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("title", "title", null, false, null),
                ResponseField.Companion.forString("message", "message", null, false, null),
                ResponseField.Companion.forString("name", "name", null, false, null),
                ResponseField.Companion.forInt("rating", "rating", null, false, null),
                ResponseField.Companion.forString("date", "date", null, false, null),
                ResponseField.Companion.forBoolean("isTranslation", "isTranslation", null, true, null)
            )

            fun map(reader: ResponseReader): Reviews_v2 {
                val __typename = reader.readString(fields[0])
                val title = reader.readString(fields[1])
                val message = reader.readString(fields[2])
                val name = reader.readString(fields[3])
                val rating = reader.readInt(fields[4])
                val date = reader.readString(fields[5])
                // isTranslation is the only value left nullable, with no !! applied.
                val isTranslation = reader.readBoolean(fields[6])
                return Reviews_v2(__typename!!, title!!, message!!, name!!, rating!!, date!!, isTranslation)
            }
        }
    }

    /**
     * Entry point for parsing the response, handed out by responseFieldMapper(). It only delegates
     * to Data.map.
     */
    private class DataFactory : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }

    /**
     * Writes each variable value to the request body under the same name the document declares, in
     * the declaration order.
     */
    private class VariablesMarshaller(private val query: GetPdpReviewsQuery) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("sku", query.sku)
            writer.writeInt("limit", query.limit)
            writer.writeInt("offset", query.offset)
            // Like valueMap, filters is skipped unless it is defined. A defined null value writes
            // filters with a null marshaller.
            if (query.filters.defined) {
                writer.writeObject("filters", query.filters.value?.marshaller())
            }
            // Enums are sent as their rawValue strings, not their Kotlin names.
            writer.writeString("sort", query.sort.rawValue)
            writer.writeString("locale", query.locale.rawValue)
        }
    }

    companion object {
        /**
         * The document is minified once in the companion and shared by every instance. Its
         * variable names must match the keys written by valueMap and VariablesMarshaller.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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
        /**
         * Shared singleton that name() returns for every instance.
         */
        private val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetPdpReviews"
            }
        }
    }
}
