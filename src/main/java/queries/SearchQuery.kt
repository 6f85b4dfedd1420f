/*
 * Builds one GraphQL search request and parses its reply into read-only Kotlin objects.
 * SearchQuery holds the variables, and its variables object turns them into request JSON and a
 * value map. composeRequestBody builds the HTTP body from the minified QUERY_DOCUMENT and the
 * operation id, and responseFieldMapper starts parsing at Data.read. Each nested data class pairs
 * a companion fields array with a read method, which pulls values in field order, and a
 * marshaller, which writes them back through the same descriptors. The search result is a union:
 * Search.read fills either the articles branch or the redirect branch depending on __typename, and
 * the shared fragments are handed to BaseArticle, ResponseFilter and URLTargetFragment.
 */
package queries

import app.content.BaseArticle
import app.content.ResponseFilter
import app.content.URLTargetFragment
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
import okio.ByteString
import type.ArticleImageFormat
import type.GraphQLSourceType
import type.Locale2

/**
 * The constructor values are the query's variables. Only urlParams, thirdPartyClientId,
 * thirdPartySessionId and zipCode may be left out, and they default to Input.absent(). Because
 * variables is declared in the class body, the data-class equals, hashCode and copy cover only
 * these constructor values.
 */
data class SearchQuery(
    val query: String,
    val offset: Int,
    val limit: Int,
    val urlParams: Input<String> = Input.absent(),
    val locale: Locale2,
    val imagesFormat: ArticleImageFormat,
    val backend: GraphQLSourceType,
    val thirdPartyClientId: Input<String> = Input.absent(),
    val thirdPartySessionId: Input<String> = Input.absent(),
    val zipCode: Input<String> = Input.absent()
) : BaseQuery<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
    /**
     * Returns the companion constant, so every instance reports the same id whatever its variables
     * are.
     */
    override fun operationId(): String {
        return operationId
    }

    /**
     * Returns the text that was minified once when the companion was initialized, not on each
     * call.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query's data type and its wrapped type are the same Data class, so the parsed value
     * passes through unchanged, including null.
     */
    override fun wrapData(`data`: Data?): Data? {
        return data
    }

    /**
     * Returns the one variables object built with this instance, so repeated calls share the same
     * marshaller and value-map logic.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A new stateless mapper is created on each call, and it only forwards the root reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): SearchQuery.Data {
                // Parsing starts at the root object. A null in any field that the nested reads
                // force with !! throws, so the whole mapping fails instead of returning a partly
                // filled Data.
                return SearchQuery.Data.read(responseReader)
            }
        }
    }

    /**
     * Delegates to Apollo's composer. When autoPersistQueries is true, the id from operationId()
     * goes into the body so a server can look up a stored document. withQueryDocument decides
     * whether the full QUERY_DOCUMENT text is sent as well.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passing this lets the composer take the name, variables, id and document from this
        // instance.
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * One 3D resource of an article, kept as its type name and path. The list that holds it is
     * requested with the MODEL_3D_WITH_TEXTURE argument declared in Article.fields.
     */
    data class Resource(
        val __typename: String,
        val path: String
    ) {
        /**
         * Writes the two values under the same descriptors, in the same order, that read uses, so
         * writing mirrors reading field by field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                responseWriter.writeString(fields[1], path)
            }
        }

        companion object {
            /**
             * Both descriptors are non-optional (fourth argument false), which matches the
             * non-null properties.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "path",
                        "path",
                        null,
                        false,
                        null
                    )
                )

            /**
             * A null for either string throws at !! rather than producing a Resource with missing
             * data.
             */
            fun read(responseReader: ResponseReader): Resource {
                return Resource(
                    responseReader.readString(fields[0])!!,
                    responseReader.readString(fields[1])!!
                )
            }
        }
    }

    /**
     * An article's rating summary: count is an Int, average is a Double, and all three values are
     * required.
     */
    data class Ratings(
        val __typename: String,
        val count: Int,
        val average: Double
    ) {
        /**
         * Writes the type name, count and average in that order, each under the descriptor index
         * that read uses for it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                responseWriter.writeInt(fields[1], count)
                responseWriter.writeDouble(fields[2], average)
            }
        }

        companion object {
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forInt(
                        "count",
                        "count",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forDouble(
                        "average",
                        "average",
                        null,
                        false,
                        null
                    )
                )

            /**
             * The reader returns nullable boxed values. The !! turns a missing count or average
             * into an immediate exception, so a Ratings always carries both numbers.
             */
            fun read(responseReader: ResponseReader): Ratings {
                return Ratings(
                    responseReader.readString(fields[0])!!,
                    responseReader.readInt(fields[1])!!,
                    responseReader.readDouble(fields[2])!!
                )
            }
        }
    }

    /**
     * One article in the result list. The scalar data of the BaseArticle fragment is not copied
     * here; it stays in fragments.baseArticle. Resources and ratings are read a second time at
     * this level with this class's own types.
     */
    data class Article(
        val __typename: String,
        val resources: List<Resource>,
        val ratings: Ratings,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the resource list, then the ratings object, and finally lets the
         * fragment write its own fields into the same writer. As a result, the article's fields
         * and the fragment's fields end up side by side in one object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                // Each Resource is written as a nested object by its own marshaller. The null
                // check only guards the lambda parameter, because resources itself is non-null.
                responseWriter.writeList(
                    fields[1],
                    resources
                ) { items, listItemWriter ->
                    if (items != null) {
                        for (item in items) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
                responseWriter.writeObject(
                    fields[2],
                    ratings.marshaller()
                )
                // Calls marshal on the current writer instead of using writeObject, so the
                // fragment's fields are not nested under a key of their own.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        /**
         * Holds the BaseArticle view of the same response object and has no other data.
         */
        data class Fragments(
            val baseArticle: BaseArticle
        ) {
            /**
             * writeFragment merges the fragment's output into the current object rather than
             * adding a named field.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { responseWriter ->
                    responseWriter.writeFragment(baseArticle.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment descriptor on __typename with no type condition, so readFragment
                 * applies BaseArticle.map to the current article whatever its type name is.
                 */
                private val fields = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * Reads from the same reader the article uses, so the fragment sees the article's
                 * own fields with no extra nesting level.
                 */
                fun read(responseReader: ResponseReader): Fragments {
                    val baseArticle =
                        responseReader.readFragment(
                            fields[0]
                        ) { reader -> BaseArticle.map(reader) }
                    // If the fragment reader yields null, the !! throws, so an Article never
                    // exists without its BaseArticle.
                    return Fragments(
                        baseArticle!!
                    )
                }
            }
        }

        companion object {
            /**
             * The resources descriptor carries the argument map type = MODEL_3D_WITH_TEXTURE,
             * which matches the selection resources(type: MODEL_3D_WITH_TEXTURE) in the document.
             * The descriptors at index 0 and index 2 are read directly. The fragment goes through
             * Fragments.read.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "resources",
                        "resources",
                        mapOf<String, Any>("type" to "MODEL_3D_WITH_TEXTURE"),
                        false,
                        null
                    ),
                    ResponseField.forObject(
                        "ratings",
                        "ratings",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    )
                )

            /**
             * Reads in order: the type name, the resource list, ratings, then the fragment. The
             * list and each of its items are forced with !! and it!!, so resources never holds
             * nulls. For example, a reply whose resources are [{…}, null] throws while this
             * article is being read.
             */
            fun read(responseReader: ResponseReader): Article {
                return Article(
                    responseReader.readString(fields[0])!!,
                    responseReader.readList<Resource>(
                        fields[1]
                    ) { listItemReader ->
                        listItemReader.readObject<Resource> { reader -> Resource.read(reader) }
                    }!!.map { it!! },
                    responseReader.readObject<SearchQuery.Ratings>(
                        fields[2]
                    ) { reader -> Ratings.read(reader) }!!,
                    Fragments.read(
                        responseReader
                    )
                )
            }
        }
    }

    /**
     * A category block. Only __typename is stored directly, and everything else comes from the
     * ResponseFilter fragment.
     */
    data class Categories(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes the type name first and then lets the fragment add its fields to the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                // Uses the same pattern as Article: the fragment writes into this object's writer,
                // not under a nested key.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        /**
         * Wraps the ResponseFilter view of the category object.
         */
        data class Fragments(
            val responseFilter: ResponseFilter
        ) {
            /**
             * Passes the value of responseFilter.marshaller to writeFragment, which merges its
             * output into the current object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { responseWriter ->
                    responseWriter.writeFragment(responseFilter.marshaller)
                }
            }

            companion object {
                /**
                 * Has no type condition, so the fragment is read for every type name the category
                 * reports.
                 */
                private val fields = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * Passes the current category object to ResponseFilter.map, whichever
                 * ProductListFilter variant the reply holds.
                 */
                fun read(responseReader: ResponseReader): Fragments {
                    val responseFilter =
                        responseReader.readFragment(
                            fields[0]
                        ) { reader -> ResponseFilter.map(reader) }
                    // A null fragment result throws here, so a Categories never lacks its filter
                    // data.
                    return Fragments(
                        responseFilter!!
                    )
                }
            }
        }

        /**
         * Only index 0 is read directly. The fragment is read by Fragments.read from the same
         * reader.
         */
        companion object {
            private val fields = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Both parts are required: the type name through !! and the fragment through the !!
             * inside Fragments.read.
             */
            fun read(responseReader: ResponseReader): Categories {
                return Categories(
                    responseReader.readString(fields[0])!!,
                    Fragments.read(responseReader)
                )
            }
        }
    }

    /**
     * Has the same shape as Categories: its own __typename plus a required ResponseFilter
     * fragment. They differ only in placement. filters_v2 is a list in AsSearchResultArticles
     * whose items may be null, while categories is a single optional object.
     */
    data class Filters_v2(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes the type name, then merges the fragment's fields into this object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                // The fragment writes directly into this writer, so no separate nested object is
                // created.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        /**
         * Holds the ResponseFilter data for one entry of filters_v2.
         */
        data class Fragments(
            val responseFilter: ResponseFilter
        ) {
            /**
             * Merges ResponseFilter's output into the surrounding filter object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { responseWriter ->
                    responseWriter.writeFragment(responseFilter.marshaller)
                }
            }

            /**
             * The companion holds the single fragment descriptor that read uses.
             */
            companion object {
                /**
                 * Has no type condition, so every filter entry is passed to ResponseFilter.map.
                 */
                private val fields = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                fun read(responseReader: ResponseReader): Fragments {
                    // Reads from the filter entry's own reader, so ResponseFilter.map sees that
                    // entry's fields.
                    val responseFilter =
                        responseReader.readFragment(
                            fields[0]
                        ) { reader -> ResponseFilter.map(reader) }
                    // A null result from the fragment reader throws, which fails the whole parse.
                    return Fragments(
                        responseFilter!!
                    )
                }
            }
        }

        companion object {
            /**
             * Index 0 gives the type name. The fragment is read separately through Fragments.read.
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Requires both the type name and the fragment, just as Categories.read does.
             */
            fun read(responseReader: ResponseReader): Filters_v2 {
                return Filters_v2(
                    responseReader.readString(fields[0])!!,
                    Fragments.read(responseReader)
                )
            }
        }
    }

    /**
     * The articles branch of the search union. total is taken from the reply as it is. Nothing
     * here ties it to articles.size, which the request bounds only by sending first = limit and
     * offset.
     */
    data class AsSearchResultArticles(
        val __typename: String,
        val total: Int,
        val articles: List<Article?>,
        val filters_v2: List<Filters_v2?>,
        val categories: Categories?,
        val selectedSort: String
    ) {
        /**
         * Writes the six fields in descriptor order. Null list items pass null to writeObject
         * through item?.marshaller(), and a missing categories passes null as well.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                // total is non-null, so it is always written as an Int.
                responseWriter.writeInt(fields[1], total)
                // Each article is written through its own marshaller. A null entry stays null
                // rather than being skipped, so positions in the list are kept.
                responseWriter.writeList(
                    fields[2],
                    articles
                ) { items, listItemWriter ->
                    if (items != null) {
                        for (item in items) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
                // Uses the same handling as articles: null filter entries keep their place as null
                // objects.
                responseWriter.writeList(
                    fields[3],
                    filters_v2
                ) { items, listItemWriter ->
                    if (items != null) {
                        for (item in items) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
                // Only builds a marshaller when categories is present.
                responseWriter.writeObject(
                    fields[4],
                    if (categories != null) categories.marshaller() else null
                )
                // selectedSort is required, so a non-null string is always written.
                responseWriter.writeString(fields[5], selectedSort)
            }
        }

        companion object {
            /**
             * categories is the only optional field here (fourth argument true). The two lists are
             * required but may contain nulls, which matches List<Article?> and List<Filters_v2?>.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forInt(
                        "total",
                        "total",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "articles",
                        "articles",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forList(
                        "filters_v2",
                        "filters_v2",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forObject(
                        "categories",
                        "categories",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forString(
                        "selectedSort",
                        "selectedSort",
                        null,
                        false,
                        null
                    )
                )

            /**
             * Unlike Article.resources and Data.sortOptions, these lists keep their null elements.
             * Only the lists themselves get !!, so a null article in the reply becomes a null
             * entry instead of an exception. categories has no !!, so a null there stays null.
             */
            fun read(responseReader: ResponseReader): AsSearchResultArticles {
                return AsSearchResultArticles(
                    responseReader.readString(fields[0])!!,
                    responseReader.readInt(fields[1])!!,
                    responseReader.readList<Article>(
                        fields[2]
                    ) { listItemReader ->
                        listItemReader.readObject<Article> { reader -> Article.read(reader) }
                    }!!,
                    responseReader.readList<Filters_v2>(
                        fields[3]
                    ) { listItemReader ->
                        listItemReader.readObject<Filters_v2> { reader -> Filters_v2.read(reader) }
                    }!!,
                    responseReader.readObject<SearchQuery.Categories>(
                        fields[4]
                    ) { reader -> Categories.read(reader) },
                    responseReader.readString(fields[5])!!
                )
            }
        }
    }

    /**
     * The target of a redirect: a type name plus the URLTargetFragment data.
     */
    data class Target(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes the type name, then lets URLTargetFragment write its fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                // Calls marshal on the current writer, so the target's fields are not nested
                // further.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        /**
         * Holds the URLTargetFragment view of the target object.
         */
        data class Fragments(
            val uRLTargetFragment: URLTargetFragment
        ) {
            /**
             * Merges the fragment's output into the target object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { responseWriter ->
                    responseWriter.writeFragment(uRLTargetFragment.marshaller())
                }
            }

            companion object {
                /**
                 * Has no type condition, so the fragment is read for every target type the reply
                 * reports.
                 */
                private val fields = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * Uses URLTargetFragment.parse on the target's own reader, whichever
                 * UrlMappingTarget variant it is.
                 */
                fun read(responseReader: ResponseReader): Fragments {
                    val uRLTargetFragment =
                        responseReader.readFragment(
                            fields[0]
                        ) { reader -> URLTargetFragment.parse(reader) }
                    // A null fragment result throws, so a Target always has its fragment data.
                    return Fragments(
                        uRLTargetFragment!!
                    )
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read directly. Fragments.read handles the rest.
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Requires both the type name and the fragment.
             */
            fun read(responseReader: ResponseReader): Target {
                return Target(
                    responseReader.readString(fields[0])!!,
                    Fragments.read(responseReader)
                )
            }
        }
    }

    /**
     * The redirect branch of the search union. redirectUrl and target are both optional, so a
     * redirect may carry either, both or neither, and callers must check each one.
     */
    data class AsSearchResultRedirect(
        val __typename: String,
        val redirectUrl: String?,
        val target: Target?
    ) {
        /**
         * Passes redirectUrl to writeString even when it is null. A marshaller for target is only
         * built when target is present.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                responseWriter.writeString(fields[1], redirectUrl)
                responseWriter.writeObject(
                    fields[2],
                    if (target != null) target.marshaller() else null
                )
            }
        }

        companion object {
            /**
             * Both optional fields are declared with the fourth argument true, which matches the
             * nullable properties.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "redirectUrl",
                        "redirectUrl",
                        null,
                        true,
                        null
                    ),
                    ResponseField.forObject(
                        "target",
                        "target",
                        null,
                        true,
                        null
                    )
                )

            /**
             * Only __typename is forced with !!. The other two values stay null when the reply
             * leaves them out.
             */
            fun read(responseReader: ResponseReader): AsSearchResultRedirect {
                return AsSearchResultRedirect(
                    responseReader.readString(fields[0])!!,
                    responseReader.readString(fields[1]),
                    responseReader.readObject<Target>(
                        fields[2]
                    ) { reader -> Target.read(reader) }
                )
            }
        }
    }

    /**
     * Wraps the search union. Each branch is guarded by a different type condition, so for a given
     * __typename at most one branch is filled. A __typename that matches neither condition leaves
     * both branches null.
     */
    data class Search(
        val __typename: String,
        val asSearchResultArticles: AsSearchResultArticles?,
        val asSearchResultRedirect: AsSearchResultRedirect?
    ) {
        /**
         * Writes the type name and then each branch with writeFragment, so a branch's fields land
         * directly in the search object. A missing branch is passed as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                val asSearchResultArticles =
                    asSearchResultArticles
                responseWriter.writeFragment(
                    if (asSearchResultArticles != null) asSearchResultArticles.marshaller() else null
                )
                val asSearchResultRedirect =
                    asSearchResultRedirect
                responseWriter.writeFragment(
                    if (asSearchResultRedirect != null) asSearchResultRedirect.marshaller() else null
                )
            }
        }

        companion object {
            // The search result is either a list of articles or a redirect, chosen by __typename
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("SearchResultArticles")))
                    ),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("SearchResultRedirect")))
                    )
                )

            /**
             * Reads __typename first as a required value. Each readFragment then checks its type
             * condition against that name. For example, "SearchResultRedirect" yields
             * Search(typename, null, redirect).
             */
            fun read(responseReader: ResponseReader): Search {
                return Search(
                    responseReader.readString(fields[0])!!,
                    responseReader.readFragment(
                        fields[1]
                    ) { reader -> AsSearchResultArticles.read(reader) },
                    responseReader.readFragment(
                        fields[2]
                    ) { reader -> AsSearchResultRedirect.read(reader) }
                )
            }
        }
    }

    /**
     * One sort option made of three required strings.
     */
    data class SortOption(
        val __typename: String,
        val urlParam: String,
        val localized: String
    ) {
        /**
         * Writes the three strings in the same order as the descriptors.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(fields[0], __typename)
                responseWriter.writeString(fields[1], urlParam)
                responseWriter.writeString(fields[2], localized)
            }
        }

        companion object {
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "urlParam",
                        "urlParam",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "localized",
                        "localized",
                        null,
                        false,
                        null
                    )
                )

            /**
             * Any null among the three strings throws at !!.
             */
            fun read(responseReader: ResponseReader): SortOption {
                return SortOption(
                    responseReader.readString(fields[0])!!,
                    responseReader.readString(fields[1])!!,
                    responseReader.readString(fields[2])!!
                )
            }
        }
    }

    /**
     * The root of the reply. search may be null, but sortOptions must be present; it arrives in
     * the same request under an alias.
     */
    data class Data(
        val search: Search?,
        val sortOptions: List<SortOption>
    ) : Operation.Data {
        /**
         * Writes search as an object, or null, and then each sort option as a nested object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeObject(
                    fields[0],
                    if (search != null) search.marshaller() else null
                )
                // sortOptions has no null entries, so every item's marshaller is called directly.
                responseWriter.writeList(
                    fields[1],
                    sortOptions
                ) { items, listItemWriter ->
                    if (items != null) {
                        for (item in items) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * These descriptors carry argument maps that mirror the document. The search arguments
             * refer to variables by name, and "first" is bound to the variable limit. imagesFormat
             * and zipCode are not arguments of search, because the document uses them only inside
             * the BaseArticle fragment. The alias sortOptions maps to the field searchSortOptions,
             * and its backend argument is the literal ThirdParty rather than the backend variable.
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "search",
                    "search",
                    mapOf<String, Any>(
                        "backend" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "backend"
                        ),
                        "query" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "query"
                        ),
                        "locale" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        ),
                        "first" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "limit"
                        ),
                        "offset" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "offset"
                        ),
                        "urlParams" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "urlParams"
                        ),
                        "thirdPartyClientId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "thirdPartyClientId"
                        ),
                        "thirdPartySessionId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "thirdPartySessionId"
                        )
                    ), true, null
                ),
                ResponseField.forList(
                    "sortOptions",
                    "searchSortOptions",
                    mapOf<String, Any>(
                        "locale" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        ),
                        "backend" to "ThirdParty"
                    ), false, null
                )
            )

            /**
             * search is read without !!, so it can be null. sortOptions is forced with !! both on
             * the list and on each item, so any null there throws.
             */
            fun read(responseReader: ResponseReader): Data {
                return Data(
                    responseReader.readObject<SearchQuery.Search>(
                        fields[0]
                    ) { reader -> Search.read(reader) },
                    responseReader.readList<SortOption>(
                        fields[1]
                    ) { listItemReader ->
                        listItemReader.readObject<SortOption> { reader -> SortOption.read(reader) }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * Marks the field transient for JVM serialization. The anonymous object only reads the outer
     * constructor values and keeps no state of its own.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables into the request JSON. Required values are always written. Each
        // Input is written only when it is defined, so Input.absent() leaves the key out and the
        // document's default, if any, applies; for example, $zipCode defaults to null.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // query is non-null in Kotlin, so the key is always present.
                    writer.writeString("query", query)
                    // offset and limit are sent as given, with no range check. The document binds
                    // limit to the first argument of search.
                    writer.writeInt("offset", offset)
                    writer.writeInt("limit", limit)
                    // A defined Input is written even if its value is null. Only an absent one is
                    // skipped.
                    if (urlParams.defined) {
                        writer.writeString("urlParams", urlParams.value as String?)
                    }
                    // Enums are sent as the text rawValue() returns, which is what the GraphQL
                    // enum variables take.
                    writer.writeString(
                        "locale", locale.rawValue()
                    )
                    writer.writeString(
                        "imagesFormat", imagesFormat.rawValue()
                    )
                    writer.writeString(
                        "backend", backend.rawValue()
                    )
                    // Follows the same rule as urlParams: written only when defined.
                    if (thirdPartyClientId.defined) {
                        writer.writeString("thirdPartyClientId", thirdPartyClientId.value as String?)
                    }
                    if (thirdPartySessionId.defined) {
                        writer.writeString(
                            "thirdPartySessionId", thirdPartySessionId.value as String?
                        )
                    }
                    // zipCode is used only by the shop(zip:) selection inside BaseArticle, yet it
                    // is sent here as a top-level variable.
                    if (zipCode.defined) {
                        writer.writeString("zipCode", zipCode.value as String?)
                    }
                }
            }
        }

        // Uses the same keys and the same defined checks as the marshaller, but stores the enum
        // objects themselves rather than their rawValue() strings.
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf keeps insertion order, so keys come out in the order they are added
            // below.
            val valueMap: MutableMap<String, Any?> = mutableMapOf()
            valueMap["query"] = query
            valueMap["offset"] = offset
            valueMap["limit"] = limit
            if (urlParams.defined) {
                valueMap["urlParams"] = urlParams.value
            }
            valueMap["locale"] = locale
            valueMap["imagesFormat"] = imagesFormat
            valueMap["backend"] = backend
            if (thirdPartyClientId.defined) {
                valueMap["thirdPartyClientId"] = thirdPartyClientId.value
            }
            if (thirdPartySessionId.defined) {
                valueMap["thirdPartySessionId"] = thirdPartySessionId.value
            }
            if (zipCode.defined) {
                valueMap["zipCode"] = zipCode.value
            }
            // Each call returns a new map, so changing it does not affect this query or later
            // calls.
            return valueMap
        }
    }

    /**
     * Returns the shared name object, whose name() is "Search", the same name that the document
     * declares.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    companion object {
        /**
         * Minified once when the companion is initialized. The text declares $locale with a
         * default of de_DE and $zipCode with a default of null, but this class always sends locale
         * and sends zipCode only when it is defined. The document also carries the nested
         * fragments (prices, delivery, breadcrumbs and others) that the reads here reach only
         * through BaseArticle, ResponseFilter and URLTargetFragment.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query Search(\$query: String!, \$offset: Int!, \$limit: Int!, \$urlParams: String, \$locale: Locale! = de_DE, \$imagesFormat: ArticleImageFormat!, \$backend: SearchBackend!, \$thirdPartyClientId: String, \$thirdPartySessionId: String, \$zipCode: String = null) {\n  search(backend: \$backend, query: \$query, locale: \$locale, first: \$limit, offset: \$offset, urlParams: \$urlParams, thirdPartyClientId: \$thirdPartyClientId, thirdPartySessionId: \$thirdPartySessionId) {\n    __typename\n    ... on SearchResultArticles {\n      total\n      articles {\n        __typename\n        ...BaseArticle\n        resources(type: MODEL_3D_WITH_TEXTURE) {\n          __typename\n          path\n        }\n        ratings {\n          __typename\n          count\n          average\n        }\n      }\n      filters_v2 {\n        __typename\n        ...ResponseFilter\n      }\n      categories {\n        __typename\n        ...ResponseFilter\n      }\n      selectedSort\n    }\n    ... on SearchResultRedirect {\n      redirectUrl\n      target {\n        __typename\n        ...URLTargetFragment\n      }\n    }\n  }\n  sortOptions: searchSortOptions(locale: \$locale, backend: ThirdParty) {\n    __typename\n    urlParam\n    localized\n  }\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}\nfragment ResponseFilter on ProductListFilter {\n  __typename\n  ... on ProductListRangeFilter {\n    key\n    name\n    min\n    max\n    selectedMin\n    selectedMax\n    unit\n  }\n  ... on ProductListOptionFilter {\n    key\n    name\n    showIcon\n    multiselect\n    options {\n      __typename\n      key\n      value\n      numberOfArticles\n      imagePath\n      selected\n    }\n  }\n}\nfragment URLTargetFragment on UrlMappingTarget {\n  __typename\n  ... on UrlMappingTarget_ContentTreeNode {\n    id\n    urlParams\n    contentTreeNode: productList {\n      __typename\n      urlPath\n      id\n    }\n  }\n  ... on UrlMappingTarget_Article {\n    sku\n    article {\n      __typename\n      sku\n    }\n  }\n  ... on UrlMappingTarget_ContentPage {\n    id\n  }\n  ... on UrlMappingTarget_Unknown {\n    targetPath\n  }\n  ... on UrlMappingTarget_External {\n    targetPath\n  }\n}")
        /**
         * One shared OperationName instance is used by every SearchQuery.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Search"
            }
        }
        /**
         * A constant returned by operationId() for every instance. The composer includes it when
         * autoPersistQueries is set.
         */
        private const val operationId: String =
            "6025edc1a71c75a7821c6385ba179358273beb34343acfac224597a75e8adcf1"
    }
}
