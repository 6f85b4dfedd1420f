/*
 * Defines the GraphQL query that fetches the current user's wishlist articles, and turns its
 * response into Kotlin objects and back for the Apollo client. The three constructor values become
 * the query variables. Apollo writes them into the request body along with the minified document
 * or the operation id. A response is parsed in one chain: DataMapper calls Data.invoke, which
 * reads User, then Wishlist, then each Article, then Fragments, which hands the article fields to
 * BaseArticle.map. Each nested type keeps a companion RESPONSE_FIELDS array, and its reader and
 * marshaller both index that array, so reads and writes use the same field descriptors.
 */
package queries

import app.content.BaseArticle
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
 * The query is a value object: equals and hashCode depend on all three constructor values. By
 * default zipCode is absent, so it is left out of both the marshalled variables and valueMap, and
 * the server falls back to the document's default of null.
 */
class WishlistQuery(
        val locale: Locale2,
        val imagesFormat: ArticleImageFormat,
        val zipCode: Input<String> = Input.Companion.absent()
):  BaseQuery<WishlistQuery.Data, WishlistQuery.Data, Operation.Variables> {

    /**
     * This fixed string is returned whatever the variable values are, so two queries that differ
     * only in variables share the same id.
     */
    override fun operationId(): String = "1d2b1d9652e102cae7d7186e578dba620e9751454d4987661bbbaa773a0b8cfe"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands off to OperationRequestBodyComposer, passing this query. The two flags control whether
     * the id and the document text go into the body.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
            return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Creates a new mapper on each call. DataMapper keeps no state, so nothing is shared between
     * responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<WishlistQuery.Data> = WishlistQuery.DataMapper()

    override fun variables(): Operation.Variables = variables

    /**
     * The response type and the data type are the same class, so the parsed data is passed through
     * unchanged.
     */
    override fun wrapData(data: WishlistQuery.Data?): WishlistQuery.Data? = data

    /**
     * Compares the fields in the same order that hashCode combines them. zipCode is compared with
     * Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
            if (this === other) {
                    return true
            }
            if (other !is WishlistQuery) {
                    return false
            }
            if (locale != other.locale) {
                    return false
            }
            if (imagesFormat != other.imagesFormat) {
                    return false
            }
            if (zipCode != other.zipCode) {
                    return false
            }
            return true
    }

    /**
     * Combines the hashes with the factor 31. For example, if the three hashes were 1, 2 and 3,
     * the result is (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (locale.hashCode() * 31 + imagesFormat.hashCode()) * 31 + zipCode.hashCode()

    override fun toString(): String =
            "GetWishlistQuery(locale=" + locale + ", imagesFormat=" + imagesFormat + ", zipCode=" + zipCode + ")"

    /**
     * Java serialization skips this object. It reads locale, imagesFormat and zipCode from the
     * enclosing query each time it is called, and those are vals, so the output never changes for
     * a given query.
     */
    @Transient
    private val variables = object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                            // The enums are written as their rawValue strings. valueMap below
                            // stores the enum objects themselves.
                            writer.writeString("locale", locale.rawValue())
                            writer.writeString("imagesFormat", imagesFormat.rawValue())
                            // If zipCode is absent, no zipCode key is written. If it is defined
                            // with a null value, an explicit null is written.
                            if (zipCode.defined) {
                                    writer.writeString("zipCode", zipCode.value as String?)
                            }
                    }
            }

            // Builds a new mutable map on every call, so callers cannot change the query's state
            // through it. The zipCode rule here is the same as in marshal above.
            override fun valueMap(): Map<String, Any?> {
                    val result = mutableMapOf<String, Any?>()
                    result["locale"] = locale
                    result["imagesFormat"] = imagesFormat
                    if (zipCode.defined) {
                            result["zipCode"] = zipCode.value
                    }
                    return result
            }
    }

    /**
     * This is the root of the response. user is declared non-null, so a response without a user
     * fails while it is being read.
     */
    data class Data (
            val user: User
    ): Operation.Data {
            override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                            writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
                    }
            }

            companion object {
                    /**
                     * The arguments to forObject are the response name, the field name, no
                     * arguments, not optional, and no conditions.
                     */
                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.Companion.forObject("user", "user", null, false, null)
                    )

                    /**
                     * The !! throws NullPointerException if the reader returns null for user.
                     */
                    operator fun invoke(reader: ResponseReader): Data {
                            val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
                                    User.invoke(reader)
                            }!!
                            return Data(user)
                    }
            }
    }

    /**
     * The wishlist field is marked optional, so a missing or null wishlist becomes null here and
     * is not an error.
     */
    data class User (
            val __typename: String,
            val wishlist: Wishlist?
    ) {
            companion object {
                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                            ResponseField.Companion.forObject("wishlist", "wishlist", null, true, null)
                    )

                    operator fun invoke(reader: ResponseReader): User {
                            // __typename is required. A null value throws at the !!.
                            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                            val wishlist = reader.readObject<Wishlist>(RESPONSE_FIELDS[1]) { reader ->
                                    Wishlist.invoke(reader)
                            }
                            return User(__typename, wishlist)
                    }
            }

            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                            writer.writeString(RESPONSE_FIELDS[0], __typename)
                            // When wishlist is null, the writer receives a null marshaller for
                            // that field.
                            writer.writeObject(RESPONSE_FIELDS[1], wishlist?.marshaller())
                    }
            }
    }

    data class Wishlist (
            val __typename: String,
            val articles: List<Article>
    ) {
            companion object {
                    /**
                     * The locale argument is given as a Variable reference. Apollo resolves it
                     * from this operation's variables, so articles read with different locales are
                     * kept apart.
                     */
                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                            ResponseField.Companion.forList("articles", "articles",
                                    mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")),
                                    false, null)
                    )

                    /**
                     * Maps from the Reader to this
                     */
                    operator fun invoke(reader: ResponseReader) : Wishlist {
                            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                            // Each list item is read as an Article object. The first !! throws if
                            // the list itself is null, and map { it!! } throws if any element is
                            // null.
                            val articles = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                                    listItemReader.readObject { reader ->

                                            Article.invoke(reader)
                                    }
                            }!!.map { it!! }
                            return Wishlist(__typename = __typename, articles = articles)
                    }
            }

            /**
             * Marshals this to the response writer
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                            writer.writeString(RESPONSE_FIELDS[0], __typename)
                            // Writes each article through its own marshaller. A null list writes
                            // no items.
                            writer.writeList(RESPONSE_FIELDS[1], articles) { value, listItemWriter ->
                                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                            }
                    }
            }
    }

    data class Article (
            val __typename: String,
            val fragments: Fragments
    ) {
            companion object {
                    /**
                     * Both the reader and the marshaller use only index 0 of this array.
                     */
                    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                            ResponseField.Companion.forString("__typename", "__typename", null, false, null)
                    )

                    /**
                     * __typename and the fragment are read from the same reader. The fragment
                     * fields sit at the same level as __typename and are not nested under their
                     * own key.
                     */
                    operator fun invoke(reader: ResponseReader): Article {
                            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                            val fragments = Fragments.invoke(reader)
                            return Article(__typename = __typename,
                                    fragments = fragments)
                    }
            }

            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                            writer.writeString(RESPONSE_FIELDS[0], __typename)
                            // The fragment's fields are written into the same writer right after
                            // __typename, which matches the flat layout that invoke reads.
                            fragments.marshaller().marshal(writer)
                    }
            }

            data class Fragments (
                    val baseArticle: BaseArticle
            ) {
                    companion object {
                            /**
                             * This is a fragment descriptor keyed on __typename. Its conditions
                             * argument is null.
                             */
                            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                            )

                            operator fun invoke(reader: ResponseReader): Fragments {
                                    // BaseArticle.map builds the article from the same reader. The
                                    // !! throws if readFragment returns null.
                                    val baseArticle = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                                            BaseArticle.map(reader)
                                    }!!
                                    return Fragments(baseArticle = baseArticle)
                            }
                    }

                    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                            override fun marshal(writer: ResponseWriter) {
                                    // Delegates to BaseArticle's marshaller, so this class needs
                                    // no field list for the article's contents.
                                    writer.writeFragment(baseArticle.marshaller())
                            }
                    }
            }
    }

    companion object {
            /**
             * The document is minified once, when the companion is initialized. It declares
             * $zipCode with a default of null, and the fragments reference $imagesFormat and
             * $zipCode, while $locale goes only to articles.
             */
            private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetWishlist(\$locale: Locale!, \$imagesFormat: ArticleImageFormat!, \$zipCode: String = null) {\n  user {\n    __typename\n    wishlist {\n      __typename\n      articles(locale: \$locale) {\n        __typename\n        ...BaseArticle\n      }\n    }\n  }\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}")

            /**
             * "GetWishlist" is the same name as the query operation in QUERY_DOCUMENT.
             */
            private val OPERATION_NAME: OperationName = object : OperationName {
                    override fun name(): String = "GetWishlist"
            }
    }

    /**
     * Apollo's entry point for turning a response into Data. It only forwards to Data.invoke,
     * which starts the chain of nested readers.
     */
    class DataMapper : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }
}
