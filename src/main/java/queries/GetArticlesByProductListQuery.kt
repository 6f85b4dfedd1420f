/*
 * Builds one GraphQL query that fetches a product list's content tree, with a page of its
 * articles, plus the sort options for a locale, and parses the reply into typed objects. The
 * constructor values feed two paths: the variables object turns them into the request's variable
 * set, and composeRequestBody hands the whole operation, with its id and minified document, to the
 * Apollo request composer. On the way back, responseFieldMapper calls Data.map, which reads the
 * contentTree and sortOptions lists. Each ContentTree or SortOption item reads its own scalar
 * fields, then a fragment from the same object. The marshallers walk the same tree in reverse to
 * write a parsed response back out.
 */
package queries

import app.content.ProductListFullNode
import app.content.SortOptionsResponse
import java.io.IOException
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2
import com.apollographql.apollo.api.Input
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

/**
 * Required values are always sent; the five Input values default to absent, so callers can leave
 * them out. offset and limit feed both the list-level offset and first arguments and the nested
 * articlesList(offset, first) in the document, so both levels receive the same numbers.
 */
class GetArticlesByProductListQuery(
    val productListId: String,
    val offset: Int,
    val limit: Int,
    val locale: Locale2,
    val imagesFormat: ArticleImageFormat,
    val urlParams: Input<String> = Input.absent(),
    val thirdPartyClientId: Input<String> = Input.absent(),
    val thirdPartySessionId: Input<String> = Input.absent(),
    val crossDeviceHash: Input<String> = Input.absent(),
    val zipCode: Input<String> = Input.absent()
) : BaseQuery<GetArticlesByProductListQuery.Data, GetArticlesByProductListQuery.Data, Operation.Variables> {

    // Optional inputs: field b tells whether a value was given, field a holds it.
    @Transient
    private val variables = object : Operation.Variables() {
        // Writes the variables of the request.
        override fun marshaller(): InputFieldMarshaller {
            // Apollo calls this when it writes the request variables. The names written here must
            // match the $-variables declared in QUERY_DOCUMENT, or the server sees a missing or
            // unknown variable.
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Required values are written unconditionally, in the order they are declared
                    // in the constructor.
                    writer.writeString("productListId", productListId)
                    writer.writeInt("offset", offset)
                    writer.writeInt("limit", limit)
                    // The two enum-like inputs are sent as their raw string values rather than the
                    // Kotlin objects, because the writer is given plain strings here.
                    writer.writeString("locale", locale.rawValue())
                    writer.writeString("imagesFormat", imagesFormat.rawValue())
                    // An absent input is skipped, so its key is left out entirely and the
                    // document's own default applies; zipCode, for example, declares = null. An
                    // Input that is defined but holds null still reaches the writer, with that
                    // null value.
                    if (urlParams.defined) {
                        writer.writeString("urlParams", urlParams.value)
                    }
                    if (thirdPartyClientId.defined) {
                        writer.writeString("thirdPartyClientId", thirdPartyClientId.value)
                    }
                    if (thirdPartySessionId.defined) {
                        writer.writeString("thirdPartySessionId", thirdPartySessionId.value)
                    }
                    if (crossDeviceHash.defined) {
                        writer.writeString("crossDeviceHash", crossDeviceHash.value)
                    }
                    if (zipCode.defined) {
                        writer.writeString("zipCode", zipCode.value)
                    }
                }
            }
        }

        // The variables by name.
        override fun valueMap(): Map<String, Any?> {
            // Uses the same names as marshaller, but locale and imagesFormat go in as the objects
            // themselves rather than their raw strings, so readers of this map get typed values.
            val valueMap = mutableMapOf<String, Any?>()
            valueMap["productListId"] = productListId
            valueMap["offset"] = offset
            valueMap["limit"] = limit
            valueMap["locale"] = locale
            valueMap["imagesFormat"] = imagesFormat
            // As in marshaller, an absent input leaves no key at all. With all five optional
            // inputs absent, the map has exactly five entries.
            if (urlParams.defined) {
                valueMap["urlParams"] = urlParams.value
            }
            if (thirdPartyClientId.defined) {
                valueMap["thirdPartyClientId"] = thirdPartyClientId.value
            }
            if (thirdPartySessionId.defined) {
                valueMap["thirdPartySessionId"] = thirdPartySessionId.value
            }
            if (crossDeviceHash.defined) {
                valueMap["crossDeviceHash"] = crossDeviceHash.value
            }
            if (zipCode.defined) {
                valueMap["zipCode"] = zipCode.value
            }
            return valueMap
        }
    }

    // Operation id.
    override fun operationId(): String {
        // The same fixed string is returned on every call; the request composer reads it from this
        // operation when building the body.
        return "2632bd33e14d5634989149cd4851bd0896d611fde55fa5e9c38faa28073d914f"
    }

    // Query document.
    override fun queryDocument(): String {
        // Returns the text minified once in the companion, so every call returns the same String
        // instance.
        return QUERY_DOCUMENT
    }

    /**
     * Returns the single name object from the companion; its string matches the operation name
     * written in QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    // Returns the parsed data unchanged.
    override fun wrapData(data: GetArticlesByProductListQuery.Data?): GetArticlesByProductListQuery.Data? {
        // The parsed type and the wrapped type are the same Data class, so no conversion is
        // needed, and a null input yields null.
        return data
    }

    // Query variables.
    override fun variables(): Operation.Variables {
        // Returns the one variables object created with the query. It reads the constructor values
        // each time it is asked to marshal or build its map.
        return variables
    }

    // Maps the response to Data.
    override fun responseFieldMapper(): ResponseFieldMapper<GetArticlesByProductListQuery.Data> {
        return object : ResponseFieldMapper<GetArticlesByProductListQuery.Data> {
            override fun map(responseReader: ResponseReader): GetArticlesByProductListQuery.Data {
                // Delegates to Data.map, which throws if either top-level list is missing from the
                // response.
                return GetArticlesByProductListQuery.Data.map(responseReader)
            }
        }
    }

    // Request body.
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // autoPersistQueries and withQueryDocument are passed straight through, so the caller, not
        // this class, decides whether the full document goes into the body. scalarTypeAdapters is
        // handed along for writing the variable values.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Compares all ten constructor values, including the five Input wrappers, so two queries that
     * differ only in zipCode are not equal. This agrees with hashCode, which mixes in the same ten
     * values.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GetArticlesByProductListQuery) return false
        return (productListId == o.productListId && offset == o.offset && limit == o.limit && locale == o.locale && imagesFormat == o.imagesFormat && urlParams == o.urlParams && thirdPartyClientId == o.thirdPartyClientId && thirdPartySessionId == o.thirdPartySessionId && crossDeviceHash == o.crossDeviceHash && zipCode == o.zipCode)
    }

    override fun hashCode(): Int {
        // Values are folded in declaration order with the usual multiplier of 31. For example, if
        // productListId hashes to 1 and offset is 2, result becomes 31*1+2 = 33 after the next
        // line, since an Int's hashCode is its own value. Large intermediate values wrap around on
        // overflow without error.
        var result = productListId.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + imagesFormat.hashCode()
        result = 31 * result + urlParams.hashCode()
        result = 31 * result + thirdPartyClientId.hashCode()
        result = 31 * result + thirdPartySessionId.hashCode()
        result = 31 * result + crossDeviceHash.hashCode()
        result = 31 * result + zipCode.hashCode()
        return result
    }

    override fun toString(): String {
        // Each Input field prints through its own toString, so absent and defined values show as
        // that class renders them.
        return "GetArticlesByProductListQuery(productListId=$productListId, offset=$offset, limit=$limit, locale=$locale, imagesFormat=$imagesFormat, urlParams=$urlParams, thirdPartyClientId=$thirdPartyClientId, thirdPartySessionId=$thirdPartySessionId, crossDeviceHash=$crossDeviceHash, zipCode=$zipCode)"
    }

    /**
     * One node of the requested product list: three non-null strings read from the response, plus
     * the ProductListFullNode fragment read from the same JSON object.
     */
    class ContentTree(val typename: String, val name: String, val urlPath: String, val fragments: Fragments) {

        /**
         * Holds the fragments spread on a content tree node; here that is only
         * ProductListFullNode.
         */
        class Fragments(val productListFullNode: ProductListFullNode) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Writes the fragment's fields into the same writer as the parent node
                        // rather than as a nested object, mirroring how invoke reads them.
                        writer.writeFragment(productListFullNode.toMarshaller())
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                // Equality and hashCode both rest on the single fragment value, so they stay
                // consistent with each other.
                return productListFullNode == other.productListFullNode
            }

            override fun hashCode(): Int {
                return productListFullNode.hashCode()
            }

            override fun toString(): String {
                return "Fragments(" + "productListFullNode=" + productListFullNode + ")"
            }

            companion object {
                /**
                 * The fragment is read through this __typename entry of the current object, not
                 * through a child field.
                 */
                private val fields = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws a NullPointerException if readFragment gives back null, so
                    // parsing fails rather than building a node without its fragment.
                    return Fragments(
                        reader.readFragment<ProductListFullNode>(
                            fields[0],
                            { reader -> ProductListFullNode.map(reader) })!!
                    )
                }
            }
        }

        /**
         * Writes the three strings through the same fields entries invoke reads, then lets the
         * fragment write its own fields into the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], typename)
                    writer.writeString(fields[1], name)
                    writer.writeString(fields[2], urlPath)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentTree) return false
            return (typename == other.typename && name == other.name && urlPath == other.urlPath && fragments == other.fragments)
        }

        override fun hashCode(): Int {
            // Uses the same fold by 31 as the query's hashCode over the four values equals
            // compares, so equal nodes always hash alike.
            var result = typename.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + urlPath.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContentTree(__typename=$typename, name=$name, urlPath=$urlPath, fragments=$fragments)"
        }

        companion object {
            fun invoke(reader: ResponseReader): ContentTree {
                // The three strings are read first, through fields entries 0 to 2, and then
                // Fragments reads the rest of the same object. Each !! throws if the server sent
                // null for a field declared non-optional.
                val typename = reader.readString(fields[0])!!
                val name = reader.readString(fields[1])!!
                val urlPath = reader.readString(fields[2])!!
                val fragments = Fragments.invoke(reader)
                return ContentTree(typename, name, urlPath, fragments)
            }

            /**
             * Entries are looked up by position in invoke and marshaller: 0 is __typename, 1 is
             * name, 2 is urlPath. The false argument marks each field as not optional.
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("urlPath", "urlPath", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Top-level response holding the content tree nodes, whose list items may be null, and the
     * sort options, whose list items may not be null.
     */
    class Data(val contentTree: List<ContentTree?>, val sortOptions: List<SortOption>) : Operation.Data {
        // Writes this response.
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null node is written as a null object, because item?.marshaller() yields
                    // null for it.
                    writer.writeList(
                        fields[0],
                        contentTree,
                        { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) } })
                    // Sort options are written without a null check on each item, since Data.map
                    // never lets a null item into this list.
                    writer.writeList(
                        fields[1],
                        sortOptions,
                        { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } })
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            // Compares both lists element by element using the List equals, so order matters: the
            // same nodes in a different order are not equal.
            return (contentTree == other.contentTree && sortOptions == other.sortOptions)
        }

        override fun hashCode(): Int {
            var result = contentTree.hashCode()
            result = 31 * result + sortOptions.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(contentTree=$contentTree, sortOptions=$sortOptions)"
        }

        companion object {
            fun map(reader: ResponseReader): Data {
                // Both lists must be present, or the !! throws. contentTree keeps null elements as
                // they arrive, while sortOptions is mapped with it!!, so a single null option
                // fails the whole parse. For example, a reply with sortOptions [A, null] throws,
                // but contentTree [A, null] parses into a two-item list.
                return Data(
                    reader.readList<ContentTree>(fields[0], { listItemReader ->
                        listItemReader.readObject<ContentTree>(
                            { reader -> ContentTree.invoke(reader) })
                    })!!,
                    reader.readList<SortOption>(fields[1], { listItemReader ->
                        listItemReader.readObject<SortOption>(
                            { reader -> SortOption.invoke(reader) })
                    })!!.map { it!! }
                )
            }

            /**
             * Each entry pairs a response key with the server field it aliases, contentTree with
             * productLists_v2 and sortOptions with productListSortOptions_v2, and lists that
             * field's arguments. Entries of kind Variable name a query variable to substitute,
             * while backend is the literal ThirdParty. productListId is wrapped in a one-element
             * ids list and limit is passed as first. zipCode has no argument here because the
             * document uses it only inside BaseArticle's shop(zip:). These entries must agree with
             * QUERY_DOCUMENT.
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.forList(
                    "contentTree",
                    "productLists_v2",
                    mapOf<String, Any>(
                        "ids" to listOf<Map<String, Any>>(
                            mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "productListId"
                            )
                        ),
                        "locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale"),
                        "first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"),
                        "offset" to mapOf<String, Any>("kind" to "Variable", "variableName" to "offset"),
                        "urlParams" to mapOf<String, Any>("kind" to "Variable", "variableName" to "urlParams"),
                        "thirdPartyClientId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "thirdPartyClientId"
                        ),
                        "thirdPartySessionId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "thirdPartySessionId"
                        ),
                        "crossDeviceHash" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "crossDeviceHash"
                        ),
                        "backend" to "ThirdParty"
                    ),
                    false,
                    null
                ),
                ResponseField.forList(
                    "sortOptions",
                    "productListSortOptions_v2",
                    mapOf<String, Any>(
                        "locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale"),
                        "backend" to "ThirdParty"
                    ),
                    false,
                    null
                )
            )
        }
    }

    /**
     * One sort option: a non-null __typename string plus the SortOptionsResponse fragment, which
     * is read from the same object.
     */
    class SortOption(val typename: String, val fragments: Fragments) {

        class Fragments(val sortOptionsResponse: SortOptionsResponse) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // The fragment's fields go into the same writer as the parent option,
                        // matching how they are read.
                        writer.writeFragment(sortOptionsResponse.marshaller())
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                return sortOptionsResponse == other.sortOptionsResponse
            }

            override fun hashCode(): Int {
                return sortOptionsResponse.hashCode()
            }

            override fun toString(): String {
                return "Fragments(" + "sortOptionsResponse=" + sortOptionsResponse + ")"
            }

            companion object {
                private val fields = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws if the fragment reader returns null, so an option cannot be
                    // built without its SortOptionsResponse.
                    return Fragments(
                        reader.readFragment<SortOptionsResponse>(
                            fields[0],
                            { reader -> SortOptionsResponse.map(reader) })!!
                    )
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], typename)
                    // Writes __typename first and then the fragment's fields, the same order
                    // invoke reads them in.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SortOption) return false
            return (typename == other.typename && fragments == other.fragments)
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "SortOption(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            fun invoke(reader: ResponseReader): SortOption {
                // __typename must be non-null or the !! throws. The fragment is then read from the
                // same object.
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.invoke(reader)
                return SortOption(__typename, fragments)
            }

            /**
             * Entry 0 is the __typename field that both invoke and marshaller use.
             */
            private val fields = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Built once when the companion loads; minify compacts the whitespace before the text is
         * sent. The \$ escapes stop Kotlin from treating $name as a string template, so the text
         * keeps literal GraphQL variables. The top-level aliases and arguments mirror Data.fields.
         * $offset and $limit are used twice, in productLists_v2 and in articlesList, while
         * $imagesFormat and $zipCode appear only inside fragments. Any change here must be matched
         * in the variables, in the fields arrays and in the fragment classes, because parsing
         * reads by response key.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetArticlesByProductList(\$productListId: String!, \$offset: Int!, \$limit: Int!, \$locale: Locale!, \$imagesFormat: ArticleImageFormat!, \$urlParams: String, \$thirdPartyClientId: String, \$thirdPartySessionId: String, \$crossDeviceHash: String, \$zipCode: String = null) {\n" +
                "  contentTree: productLists_v2(ids: [\$productListId], locale: \$locale, first: \$limit, offset: \$offset, urlParams: \$urlParams, thirdPartyClientId: \$thirdPartyClientId, thirdPartySessionId: \$thirdPartySessionId, crossDeviceHash: \$crossDeviceHash, backend: ThirdParty) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    urlPath\n" +
                "    ...ProductListFullNode\n" +
                "  }\n" +
                "  sortOptions: productListSortOptions_v2(locale: \$locale, backend: ThirdParty) {\n" +
                "    __typename\n" +
                "    ...SortOptionsResponse\n" +
                "  }\n" +
                "}\n" +
                "fragment ProductListFullNode on ProductList {\n" +
                "  __typename\n" +
                "  breadcrumbs {\n" +
                "    __typename\n" +
                "    ...ProductListBreadcrumb\n" +
                "  }\n" +
                "  navigation {\n" +
                "    __typename\n" +
                "    childrenNodes: childrenProductLists(showOnDevice: [MOBILE_APP], showListedIn: MOBILE_APP_NAVIGATION, showEmpty: false, selectedSort: position) {\n" +
                "      __typename\n" +
                "      childrenCount: count\n" +
                "    }\n" +
                "  }\n" +
                "  defaultFilter\n" +
                "  articlesList(offset: \$offset, first: \$limit) {\n" +
                "    __typename\n" +
                "    ...ProductListArticles\n" +
                "  }\n" +
                "}\n" +
                "fragment ProductListBreadcrumb on ProductListBreadcrumb {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "}\n" +
                "fragment ProductListArticles on ProductListArticles {\n" +
                "  __typename\n" +
                "  selectedSort\n" +
                "  filters {\n" +
                "    __typename\n" +
                "    ...ResponseFilter\n" +
                "  }\n" +
                "  articles {\n" +
                "    __typename\n" +
                "    ...BaseArticle\n" +
                "    resources(type: MODEL_3D_WITH_TEXTURE) {\n" +
                "      __typename\n" +
                "      path\n" +
                "    }\n" +
                "    ratings {\n" +
                "      __typename\n" +
                "      count\n" +
                "      average\n" +
                "    }\n" +
                "  }\n" +
                "  totalCount\n" +
                "}\n" +
                "fragment ResponseFilter on ProductListFilter {\n" +
                "  __typename\n" +
                "  ... on ProductListRangeFilter {\n" +
                "    key\n" +
                "    name\n" +
                "    min\n" +
                "    max\n" +
                "    selectedMin\n" +
                "    selectedMax\n" +
                "    unit\n" +
                "  }\n" +
                "  ... on ProductListOptionFilter {\n" +
                "    key\n" +
                "    name\n" +
                "    showIcon\n" +
                "    multiselect\n" +
                "    options {\n" +
                "      __typename\n" +
                "      key\n" +
                "      value\n" +
                "      numberOfArticles\n" +
                "      imagePath\n" +
                "      selected\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment BaseArticle on Article {\n" +
                "  __typename\n" +
                "  sku\n" +
                "  parentSku\n" +
                "  images(limit: 1, format: \$imagesFormat) {\n" +
                "    __typename\n" +
                "    path\n" +
                "  }\n" +
                "  name\n" +
                "  variantName\n" +
                "  labels {\n" +
                "    __typename\n" +
                "    type\n" +
                "    value\n" +
                "  }\n" +
                "  energyClass_v3 {\n" +
                "    __typename\n" +
                "    class\n" +
                "  }\n" +
                "  bestOffer {\n" +
                "    __typename\n" +
                "    blockedForB2B\n" +
                "    shop(zip: \$zipCode) {\n" +
                "      __typename\n" +
                "      name\n" +
                "    }\n" +
                "  }\n" +
                "  ...PricesFragment\n" +
                "  brand {\n" +
                "    __typename\n" +
                "    name\n" +
                "  }\n" +
                "  breadcrumbs {\n" +
                "    __typename\n" +
                "    ...ProductBreadcrumb\n" +
                "  }\n" +
                "  ...DeliveryFragment\n" +
                "  resources(type: MODEL_3D_WITH_TEXTURE) {\n" +
                "    __typename\n" +
                "    path\n" +
                "  }\n" +
                "  ratings {\n" +
                "    __typename\n" +
                "    count\n" +
                "    average\n" +
                "  }\n" +
                "  sponsored {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  sellable\n" +
                "  materialType_v2\n" +
                "}\n" +
                "fragment PricesFragment on Article {\n" +
                "  __typename\n" +
                "  prices {\n" +
                "    __typename\n" +
                "    currency\n" +
                "    regular {\n" +
                "      __typename\n" +
                "      value\n" +
                "    }\n" +
                "    special {\n" +
                "      __typename\n" +
                "      value\n" +
                "      discount\n" +
                "    }\n" +
                "    rrp {\n" +
                "      __typename\n" +
                "      value\n" +
                "      discount\n" +
                "    }\n" +
                "    installment {\n" +
                "      __typename\n" +
                "      value\n" +
                "      rate\n" +
                "      months\n" +
                "    }\n" +
                "    tax {\n" +
                "      __typename\n" +
                "      ecoMobilier {\n" +
                "        __typename\n" +
                "        code\n" +
                "        codeDescription\n" +
                "        ecoCode\n" +
                "        amountWithoutVat\n" +
                "        amountWithVat\n" +
                "      }\n" +
                "    }\n" +
                "    measurement {\n" +
                "      __typename\n" +
                "      ...UnitPriceFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment DeliveryFragment on Article {\n" +
                "  __typename\n" +
                "  delivery_v2 {\n" +
                "    __typename\n" +
                "    type\n" +
                "    time {\n" +
                "      __typename\n" +
                "      ...ArticleDeliveryTime\n" +
                "    }\n" +
                "    flags {\n" +
                "      __typename\n" +
                "      fastDelivery\n" +
                "      deliveryToCurb\n" +
                "      lowWarehouseQuantity\n" +
                "    }\n" +
                "    availability {\n" +
                "      __typename\n" +
                "      possibleDeliveryDateMin\n" +
                "      possibleDeliveryDateMax\n" +
                "      possibleShippingTime {\n" +
                "        __typename\n" +
                "        ...ArticleDeliveryTime\n" +
                "      }\n" +
                "      totalWarehouseQuantity\n" +
                "    }\n" +
                "    shippingMethod\n" +
                "  }\n" +
                "}\n" +
                "fragment ProductBreadcrumb on ArticleBreadcrumb {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "}\n" +
                "fragment UnitPriceFragment on ArticleUnitPricingMeasure {\n" +
                "  __typename\n" +
                "  unit\n" +
                "  quantity\n" +
                "  value\n" +
                "}\n" +
                "fragment ArticleDeliveryTime on ArticleDeliveryTime {\n" +
                "  __typename\n" +
                "  numberOfDays\n" +
                "  unit\n" +
                "  period\n" +
                "}\n" +
                "fragment SortOptionsResponse on ProductListArticlesSortOptionLocalized_v2 {\n" +
                "  __typename\n" +
                "  option\n" +
                "  localized\n" +
                "}")
        /**
         * A single shared object returned by name(); its string matches the operation name in
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetArticlesByProductList"
        }
    }
}
