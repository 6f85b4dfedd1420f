/*
 * Builds a GraphQL mutation that removes one article, identified by its sku, from a
 * saved-for-later list, and parses the server's reply into typed Kotlin objects. The constructor
 * arguments feed a variables object that yields both a plain map and a marshaller writing the same
 * values. The Apollo runtime joins these with the fixed operation id and the minified query text
 * when it composes a request body. Replies are read top-down: Data reads
 * removeArticleFromSavedForLater, which reads its list of Article entries, and each entry hands
 * its fields to the BaseArticle fragment. The marshaller methods walk the same tree to write a
 * parsed result back out.
 */
package queries

import app.content.BaseArticle
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * As a data class, two instances with equal sku, imagesFormat, locale and zipCode compare equal.
 * zipCode defaults to absent, so a caller that omits it leaves $zipCode out of the request
 * entirely.
 */
data class RemoveArticleForLaterMutation(
        val sku: String,
        val imagesFormat: ArticleImageFormat,
        val locale: Locale2,
        val zipCode: Input<String> = Input.Companion.absent()
) : BaseMutation<RemoveArticleForLaterMutation.Data, RemoveArticleForLaterMutation.Data, Operation.Variables> {
    /**
     * Declared in the body rather than the constructor, so it takes no part in equals or hashCode.
     * It holds no state of its own and reads the constructor properties on every call; the JVM
     * transient flag keeps it out of serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. imagesFormat and locale go in as the enum objects here,
        // while the marshaller below writes their rawValue strings.
        override fun valueMap(): Map<String, Any?> {
            val variables = mutableMapOf<String, Any?>()
            variables["sku"] = sku
            variables["imagesFormat"] = imagesFormat
            variables["locale"] = locale

            // zipCode is only sent when it was explicitly set
            if (zipCode.defined) {
                // The key is added only inside this branch, so an absent zipCode leaves no entry
                // at all, not even a null one.
                variables["zipCode"] = zipCode.value
            }
            return variables
        }

        // Writes the same four variables as valueMap. The zipCode check at the end mirrors the one
        // above, so the map and the written body always carry the same keys.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeString("sku", sku)

            // rawValue is the enum's wire string, and it is sent as a plain string value.
            writer.writeString("imagesFormat", imagesFormat.rawValue)


            writer.writeString("locale", locale.rawValue)

            if (zipCode.defined) {
                writer.writeString("zipCode", zipCode.value)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * OperationRequestBodyComposer builds the JSON body from this operation. The two flags choose
     * whether the operation id, the query text or both go in, and scalarTypeAdapters convert any
     * custom scalar variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    /**
     * The runtime calls this mapper with a reader on the response's data object, and parsing
     * starts at Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * The raw and wrapped data types are both Data, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = operation_name

    /**
     * One entry of the articles list. Only __typename is read directly; every other article field
     * comes through the BaseArticle fragment.
     */
    data class Article(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer, so its fields sit beside __typename
                // rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            /**
             * Index 0 describes __typename as a non-optional string, which is why the reader below
             * can apply !! to it.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Article {
                // The !! throws a NullPointerException if the reply lacks __typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads from the same reader rather than a nested one, because the fragment's
                // fields live in the same JSON object as __typename.
                val fragments = Fragments.invoke(reader)
                return Article(__typename, fragments)
            }
        }

        data class Fragments(
                val baseArticle: BaseArticle
        ) {
            /**
             * writeFragment emits the fragment's fields in place, next to the enclosing article's
             * own fields.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(baseArticle.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // BaseArticle::map parses the fragment from this reader. The !! makes a
                    // missing fragment fail with a NullPointerException rather than produce an
                    // article without data.
                    val baseArticle = reader.readFragment<BaseArticle>(RESPONSE_FIELDS[0], BaseArticle::map)!!
                    return Fragments(baseArticle)
                }
            }

        }

    }

    /**
     * Root of the reply. The field is nullable because it is declared optional, so a null or
     * missing value yields Data(null) instead of an error.
     */
    data class Data(
            val removeArticleFromSavedForLater: RemoveArticleFromSavedForLater?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], removeArticleFromSavedForLater?.marshaller())
        }

        companion object {

            /**
             * The arguments entry records that sku comes from the $sku variable. The kind
             * "Variable" tells the runtime to resolve the name against this operation's variables
             * rather than take it as a literal.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forObject(
                            responseName = "removeArticleFromSavedForLater",
                            fieldName = "removeArticleFromSavedForLater",
                            arguments = mapOf<String, Any?>(
                                    "sku" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "sku"
                                    )
                            ),
                            optional = true,
                            conditions = null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Calls RemoveArticleFromSavedForLater.invoke with a reader scoped to the nested
                // object, and yields null when the field is null.
                val removeArticleFromSavedForLater = reader.readObject<RemoveArticleFromSavedForLater>(RESPONSE_FIELDS[0], RemoveArticleFromSavedForLater.Companion::invoke)
                return Data(removeArticleFromSavedForLater)
            }
        }

    }

    /**
     * The mutation's payload: its GraphQL type name and the articles it returns.
     */
    data class RemoveArticleFromSavedForLater(
            val __typename: String,
            val articles: List<Article>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each article is written as a nested object through its own marshaller. The
                // items?. check only skips the loop when the list handed back is null.
                writer.writeList(RESPONSE_FIELDS[1], articles) { items, listItemWriter ->
                    items?.forEach {
                        listItemWriter.writeObject(it.marshaller())

                    }
                }
            }
        }

        companion object {

            /**
             * articles is non-optional and takes its locale argument from $locale.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forList(
                            responseName = "articles",
                            fieldName = "articles",
                            arguments = mapOf<String, Any?>(
                                    "locale" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "locale"
                                    )
                            ),
                            optional = false,
                            conditions = null)
            )

            operator fun invoke(reader: ResponseReader): RemoveArticleFromSavedForLater {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readList calls the lambda once per element with an item reader, and each element
                // is parsed as an object through Article.invoke.
                val articles = reader.readList<Article>(RESPONSE_FIELDS[1]) {
                    reader ->
                    reader.readObject<Article> { reader ->
                        Article.invoke(reader)
                    }
                }!!.map { it!! }
                return RemoveArticleFromSavedForLater(__typename, articles)
            }
        }

    }

    companion object {
        /**
         * Returned by operationId() and sent alongside, or in place of, the query text. It must
         * change together with QUERY_DOCUMENT, or the two fall out of step.
         */
        private const val OPERATION_ID: String = "32c2eb189418251ab0cf42b91fe6eea29aef936b959a1e0d2d762ec3e493206d"

        /**
         * Minified once, when the companion object is initialized. The variable names here must
         * match the keys that valueMap and the marshaller write. $zipCode defaults to null in the
         * query, so leaving it out is allowed. imagesFormat and zipCode are used only inside
         * BaseArticle, for the image format and the shop lookup. Every fragment the operation
         * spreads, including nested ones, appears in this same text.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RemoveArticleForLater(\$sku: String!, \$imagesFormat: ArticleImageFormat!, \$locale: Locale!, \$zipCode: String = null) {\n" +
                "  removeArticleFromSavedForLater(sku: \$sku) {\n" +
                "    __typename\n" +
                "    articles(locale: \$locale) {\n" +
                "      __typename\n" +
                "      ...BaseArticle\n" +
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
                "}")

        /**
         * Returns the same name as the mutation declared at the start of QUERY_DOCUMENT.
         */
        private val operation_name: OperationName = object : OperationName {
            override fun name(): String = "RemoveArticleForLater"
        }
    }
}
