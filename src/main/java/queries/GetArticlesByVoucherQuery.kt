/*
 * Builds one GraphQL query that fetches a voucher by code and locale, the voucher's page of
 * matching articles and the localized product list sort options, then maps the server response
 * into typed objects. The caller supplies the variables in the constructor, and the variables
 * object writes them into the request next to QUERY_DOCUMENT and the operation name. Reading
 * starts at responseFieldMapper, which builds Data; Data reads Voucher2, which reads Conditions2,
 * which reads ArticlesList; SortOption is read from the second top-level field. Each nested class
 * keeps a private responseFields array whose order must match both its invoke reader and its
 * marshaller, which writes the object back out in the same shape.
 */
package queries

import app.content.ProductListArticles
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
 * Holds the query variables as immutable properties, so the variables object, equals, hashCode and
 * toString all see the same values. urlParams and zipCode default to absent, so they are left out
 * of the request entirely instead of being sent as null.
 */
class GetArticlesByVoucherQuery(
    val code: String,
    val offset: Int,
    val limit: Int,
    val locale: Locale2,
    val imagesFormat: ArticleImageFormat,
    val urlParams: Input<String> = Input.Companion.absent(),
    val zipCode: Input<String> = Input.Companion.absent()
) : BaseQuery<GetArticlesByVoucherQuery.Data, GetArticlesByVoucherQuery.Data, Operation.Variables> {
    /**
     * Created once per query instance and closes over the constructor properties, so variables()
     * always returns this same object. It is marked transient, so Java serialization of the query
     * skips it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Required variables are written in the order they are declared in
                    // QUERY_DOCUMENT. imagesFormat and zipCode are read only by fragments inside
                    // the document (images and shop), yet they must still be sent because the
                    // document declares them.
                    writer.writeString("code", code)
                    writer.writeInt("offset", offset)
                    writer.writeInt("limit", limit)
                    // The enums go out as their rawValue strings here, while valueMap below keeps
                    // the enum objects themselves; code that reads either form must expect that
                    // difference.
                    writer.writeString("locale", locale.rawValue)
                    writer.writeString("imagesFormat", imagesFormat.rawValue)
                    // An absent Input writes nothing, so the key is missing from the request. An
                    // Input that is defined with a null value writes an explicit null. For
                    // example, Input.absent() leaves out "urlParams", but a defined null sends
                    // "urlParams": null.
                    if (urlParams.defined) {
                        val urlParamsValue = urlParams.value
                        // The cast only widens the value to String? so that a defined-but-null
                        // Input can be written as null.
                        writer.writeString("urlParams", urlParamsValue as String?)
                    }
                    if (zipCode.defined) {
                        val zipCodeValue = zipCode.value
                        writer.writeString("zipCode", zipCodeValue as String?)
                    }
                }
            }
        }

        // Returns a fresh map on each call, with the same keys and presence rules as the
        // marshaller. With both optional inputs absent it holds five entries; each defined
        // optional input adds one more.
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = mutableMapOf()
            valueMap.put("code", code)
            valueMap.put("offset", offset)
            valueMap.put("limit", limit)
            valueMap.put("locale", locale)
            valueMap.put("imagesFormat", imagesFormat)
            if (urlParams.defined) {
                valueMap.put("urlParams", urlParams.value)
            }
            if (zipCode.defined) {
                valueMap.put("zipCode", zipCode.value)
            }
            return valueMap
        }
    }

    /**
     * A fixed identifier that does not depend on any variable, so every instance of this query
     * reports the same id.
     */
    override fun operationId(): String {
        return "fa8d13a90e7689e125a692581907e4e33989936236bb719801e1d4272d624119"
    }

    /**
     * Each call returns a new mapper that turns the top level of the response into Data through
     * Data.invoke. Nothing is cached between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Hands the request body work to the library composer. The two flags decide whether the
     * persisted query id, the full document, or both are included, and the scalar adapters convert
     * any custom scalar variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Two queries are equal only when every variable matches, which lets callers use a query as a
     * cache or deduplication key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetArticlesByVoucherQuery) {
            return false
        }
        val that = other
        if (this.code != that.code) {
            return false
        }
        if (this.offset != that.offset) {
            return false
        }
        if (this.limit != that.limit) {
            return false
        }
        if (this.locale != that.locale) {
            return false
        }
        if (this.imagesFormat != that.imagesFormat) {
            return false
        }
        // Compares the Input wrappers themselves, not their unwrapped values, so the result
        // depends on Input's own equality.
        if (this.urlParams != that.urlParams) {
            return false
        }
        if (this.zipCode != that.zipCode) {
            return false
        }
        return true
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Folds every field with the usual 31 multiplier, in the same order equals checks them.
     * Int.hashCode is the value itself, so if code hashed to 1 and offset were 2, result would be
     * 31*1+2 = 33 after the second step.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + imagesFormat.hashCode()
        result = 31 * result + urlParams.hashCode()
        result = 31 * result + zipCode.hashCode()
        return result
    }

    /**
     * The wrapped type and the data type are both Data, so the parsed response is passed through
     * unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the shared companion object, so every instance reports "GetArticlesByVoucher".
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        return "GetArticlesByVoucherQuery(code=$code, offset=$offset, limit=$limit, " +
            "locale=$locale, imagesFormat=$imagesFormat, urlParams=$urlParams, zipCode=$zipCode)"
    }

    /**
     * The response root: voucher is null when the server returns no voucher, while sortOptions is
     * always a non-null list whose items are all non-null.
     */
    class Data(
        val voucher: Voucher2?,
        val sortOptions: List<SortOption>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null voucher passes a null marshaller, so the field is written as null
                    // instead of being left out.
                    writer.writeObject(responseFields[0], voucher?.marshaller())
                    // Each sort option is written as a nested object in list order. The null check
                    // only guards the callback's parameter type, because sortOptions itself can
                    // never be null.
                    writer.writeList(responseFields[1], sortOptions) { list, listItemWriter ->
                        if (list != null) {
                            for (item in list) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val that = other
            if (this.voucher != that.voucher) {
                return false
            }
            if (this.sortOptions != that.sortOptions) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null voucher counts as 0, so a Data without a voucher still gets a stable hash.
            var result = voucher?.hashCode() ?: 0
            result = 31 * result + sortOptions.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(voucher=$voucher, sortOptions=$sortOptions)"
        }

        companion object {
            /**
             * Index 0 is voucher with its code and locale arguments bound to the query variables,
             * and it is nullable. Index 1 has the response name sortOptions but the server field
             * productListSortOptions_v2, matching the alias in QUERY_DOCUMENT. Its backend
             * argument is the fixed value ThirdParty, and the field is not nullable.
             */
            private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forObject("voucher", "voucher", mapOf<String, Any>("code" to mapOf<String, Any>("kind" to "Variable", "variableName" to "code"), "locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale")), true, null), ResponseField.Companion.forList("sortOptions", "productListSortOptions_v2", mapOf<String, Any>("locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale"), "backend" to "ThirdParty"), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The voucher is read through Voucher2.invoke and may come back null. The sort
                // options list is asserted non-null, so a missing list throws a
                // NullPointerException instead of producing an empty Data.
                return Data(reader.readObject<Voucher2>(responseFields[0]) { reader -> Voucher2.invoke(reader) }, reader.readList<SortOption>(responseFields[1]) { listItemReader ->
                    listItemReader.readObject<SortOption> {
                        SortOption.invoke(it)
                    }
                }!!.map {
                     // Every list item is also asserted non-null, so one null entry in the server
                     // list makes the whole parse fail.
                     it!!
                })
            }
        }
    }

    /**
     * The voucher as returned by the server: typename, code and conditions must all be present.
     * Its marshaller writes the fields in responseFields order, with conditions nested as an
     * object.
     */
    class Voucher2(
        val typename: String,
        val code: String,
        val conditions: Conditions2
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(responseFields[0], typename)
                    writer.writeString(responseFields[1], code)
                    writer.writeObject(responseFields[2], conditions.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Voucher2) {
                return false
            }
            val that = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.code != that.code) {
                return false
            }
            if (this.conditions != that.conditions) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + code.hashCode()
            result = 31 * result + conditions.hashCode()
            return result
        }

        override fun toString(): String {
            return ("Voucher(__typename=" + typename + ", code=" + code + ", conditions="
                    + conditions + ")")
        }

        companion object {
            /**
             * All three fields are declared non-nullable, matching the !! assertions in invoke
             * below.
             */
            private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("code", "code", null, false, null), ResponseField.Companion.forObject("conditions", "conditions", null, false, null))

            operator fun invoke(reader: ResponseReader): Voucher2 {
                // Reads typename, then code, then conditions. Any of them missing throws, so a
                // voucher is either complete or the parse fails.
                return Voucher2(reader.readString(responseFields[0])!!, reader.readString(responseFields[1])!!, reader.readObject<Conditions2>(responseFields[2]) { reader -> Conditions2.invoke(reader) }!!)
            }
        }
    }

    /**
     * The voucher's conditions: articlesList is nullable, so a voucher whose conditions have no
     * article list still parses, and the marshaller writes articlesList as null in that case.
     */
    class Conditions2(
        val typename: String,
        val articlesList: ArticlesList?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(responseFields[0], typename)
                    val articlesListField = responseFields[1]
                    val currentArticlesList = articlesList
                    writer.writeObject(articlesListField, currentArticlesList?.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Conditions2) {
                return false
            }
            val that = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.articlesList != that.articlesList) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null articlesList counts as 0 in the hash, the same rule Data uses for voucher.
            result = 31 * result + (articlesList?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Conditions(__typename=$typename, articlesList=$articlesList)"
        }

        companion object {
            /**
             * articlesList takes three arguments that all come from query variables: offset from
             * offset, first from limit, and urlParams from urlParams. For example, offset 20 and
             * limit 20 ask for the third page of twenty articles.
             */
            private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("articlesList", "articlesList", mapOf<String, Any>("offset" to mapOf<String, Any>("kind" to "Variable", "variableName" to "offset"), "first" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"), "urlParams" to mapOf<String, Any>("kind" to "Variable", "variableName" to "urlParams")), true, null))

            operator fun invoke(reader: ResponseReader): Conditions2 {
                // The typename is asserted non-null, while articlesList is read leniently and
                // stays null when the server sends none.
                return Conditions2(reader.readString(responseFields[0])!!, reader.readObject<ArticlesList>(responseFields[1]) { reader -> ArticlesList.invoke(reader) })
            }
        }
    }

    /**
     * One page of articles. Apart from its typename, its fields come from the ProductListArticles
     * fragment, so they are reached through fragments rather than as direct properties.
     */
    class ArticlesList(
        val typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(responseFields[0], typename)
                    // The fragment's fields are written into the same object as typename, not into
                    // a nested object, which mirrors how invoke reads them.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ArticlesList) {
                return false
            }
            val that = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.fragments != that.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "ArticlesList(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Wraps the one fragment spread on this object, so equality and hashing defer to
         * ProductListArticles.
         */
        class Fragments(
            val productListArticles: ProductListArticles
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(productListArticles.marshaller())
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that = other
                if (this.productListArticles != that.productListArticles) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return productListArticles.hashCode()
            }

            override fun toString(): String {
                return "Fragments(productListArticles=$productListArticles)"
            }

            companion object {
                /**
                 * A single fragment entry keyed on __typename; readFragment uses it to decide
                 * whether the fragment applies to this object.
                 */
                private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A missing fragment result is asserted away, so a response the fragment
                    // cannot be read from throws here.
                    return Fragments(reader.readFragment<ProductListArticles>(
                            responseFields[0]) { reader -> ProductListArticles.map(reader) }!!)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read in invoke and written in the marshaller of this class.
             */
            private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): ArticlesList {
                // The same reader is passed to Fragments.invoke after the typename, because the
                // fragment's fields sit at the same level of the response object.
                return ArticlesList(reader.readString(responseFields[0])!!, Fragments.invoke(reader))
            }
        }
    }

    /**
     * One sort option, built the same way as ArticlesList: a typename plus a SortOptionsResponse
     * fragment read from the same response object.
     */
    class SortOption(
        val typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(responseFields[0], typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SortOption) {
                return false
            }
            val that = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.fragments != that.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "SortOption(__typename=$typename, fragments=$fragments)"
        }

        class Fragments(
            val sortOptionsResponse: SortOptionsResponse
        ) {
            /**
             * Writes the fragment's own fields flat into the enclosing sort option object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(sortOptionsResponse.marshaller())
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that = other
                if (this.sortOptionsResponse != that.sortOptionsResponse) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return sortOptionsResponse.hashCode()
            }

            override fun toString(): String {
                return "Fragments(sortOptionsResponse=$sortOptionsResponse)"
            }

            companion object {
                private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As with the article fragment, a null fragment result throws instead of
                    // yielding a partial SortOption.
                    return Fragments(reader.readFragment<SortOptionsResponse>(
                            responseFields[0]) { reader -> SortOptionsResponse.map(reader) }!!)
                }
            }
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): SortOption {
                // Reads the typename first, then reads the fragment from the same reader, matching
                // the order the marshaller writes them.
                return SortOption(reader.readString(responseFields[0])!!, Fragments.invoke(reader))
            }
        }
    }

    companion object {
        /**
         * Minified once when the class loads and reused by every instance. It declares every
         * variable the marshaller writes, including $zipCode with a null default. The fragments it
         * includes, such as BaseArticle and PricesFragment, set which article fields the server
         * returns to ProductListArticles.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetArticlesByVoucher(\$code: String!, \$offset: Int!, \$limit: Int!, \$locale: Locale!, \$imagesFormat: ArticleImageFormat!, \$urlParams: String, \$zipCode: String = null) {\n  voucher(code: \$code, locale: \$locale) {\n    __typename\n    code\n    conditions {\n      __typename\n      articlesList(offset: \$offset, first: \$limit, urlParams: \$urlParams) {\n        __typename\n        ...ProductListArticles\n      }\n    }\n  }\n  sortOptions: productListSortOptions_v2(locale: \$locale, backend: ThirdParty) {\n    __typename\n    ...SortOptionsResponse\n  }\n}\nfragment SortOptionsResponse on ProductListArticlesSortOptionLocalized_v2 {\n  __typename\n  option\n  localized\n}\nfragment ProductListArticles on ProductListArticles {\n  __typename\n  selectedSort\n  filters {\n    __typename\n    ...ResponseFilter\n  }\n  articles {\n    __typename\n    ...BaseArticle\n    resources(type: MODEL_3D_WITH_TEXTURE) {\n      __typename\n      path\n    }\n    ratings {\n      __typename\n      count\n      average\n    }\n  }\n  totalCount\n}\nfragment ResponseFilter on ProductListFilter {\n  __typename\n  ... on ProductListRangeFilter {\n    key\n    name\n    min\n    max\n    selectedMin\n    selectedMax\n    unit\n  }\n  ... on ProductListOptionFilter {\n    key\n    name\n    showIcon\n    multiselect\n    options {\n      __typename\n      key\n      value\n      numberOfArticles\n      imagePath\n      selected\n    }\n  }\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}")

        /**
         * Shared by all instances through name(), so the operation name does not vary with the
         * variables.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetArticlesByVoucher"
            }
        }
    }
}
