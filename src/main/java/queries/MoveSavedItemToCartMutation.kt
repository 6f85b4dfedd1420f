/*
 * Defines a GraphQL mutation that, in one request, removes an article from the saved-for-later
 * list and adds the same SKU to the cart with a quantity of 1. The four constructor values become
 * request variables through the nested Operation.Variables object, and the request body is built
 * from them together with the minified document or the operation id. A response is parsed by
 * DataResponseMapper into Data, which hands each root field to the read functions of
 * RemoveArticleFromSavedForLater and AddToCart. Those pass the nested fields to the shared
 * BaseArticle and CartResponse2 fragment types. Each data class also has a marshaller that writes
 * the same fields back, in the order its RESPONSE_FIELDS array declares.
 */
package queries

import app.content.BaseArticle
import app.content.CartResponse2
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.ArticleImageFormat
import type.Locale2
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Holds the four inputs of the mutation, fixed at construction and read by the variables object,
 * equals, hashCode and toString. sku, imagesFormat and locale are always present, which fits the
 * non-null $sku, $imagesFormat and $locale in the document. zipCode is wrapped in Input so that it
 * can be left out of the request entirely.
 */
class MoveSavedItemToCartMutation(
    val sku: String,
    val zipCode: Input<String>,
    val imagesFormat: ArticleImageFormat,
    val locale: Locale2
) : BaseMutation<MoveSavedItemToCartMutation.Data, MoveSavedItemToCartMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables into the request. The enum inputs are written as their rawValue
        // strings, not as the enum objects.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("sku", this@MoveSavedItemToCartMutation.sku);
                // Input.defined separates "not given" from "given". Input.absent() skips the
                // zipCode key entirely, while a defined Input whose value is null still calls
                // writeString, with null as the value.
                if (zipCode.defined) {
                    writer.writeString("zipCode", this@MoveSavedItemToCartMutation.zipCode.value as String?)
                }
                writer.writeString("imagesFormat", this@MoveSavedItemToCartMutation.imagesFormat.rawValue);
                writer.writeString("locale", this@MoveSavedItemToCartMutation.locale.rawValue)
            }
        }

        // Unlike the marshaller, this map keeps imagesFormat and locale as the enum objects rather
        // than their raw strings. It leaves zipCode out under the same defined check, so code
        // reading the map must allow for a missing key as well as a null value.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("sku", this@MoveSavedItemToCartMutation.sku)
            if (zipCode.defined) {
                put("zipCode", this@MoveSavedItemToCartMutation.zipCode.value)
            }
            put("imagesFormat", this@MoveSavedItemToCartMutation.imagesFormat)
            put("locale", this@MoveSavedItemToCartMutation.locale)
        }
    }

    /**
     * Returns the fixed OPERATION_ID, the identifier sent for this operation when the request
     * carries an id rather than only the document text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Always returns the same instance built at construction.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Each call builds a new DataResponseMapper. The mapper holds no state, so any instance gives
     * the same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MoveSavedItemToCartMutation.Data> = DataResponseMapper()

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Serialization is delegated to OperationRequestBodyComposer.a. The two flags decide whether the document and the
     * persisted-query information go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data serves as both the raw and the wrapped type, so the value is handed back unchanged,
     * including null.
     */
    override fun wrapData(data: MoveSavedItemToCartMutation.Data?): MoveSavedItemToCartMutation.Data? {
        return data
    }

    companion object {
        /**
         * The two root fields are listed in this order: removeArticleFromSavedForLater, then
         * addToCart with a literal quantity of 1, both taking the same $sku. Every fragment spread
         * in the text, such as ...CartResponse or ...BaseArticle, has its definition appended
         * after the operation, so the spreads and definitions must be edited together. The stored
         * value is the minified form of this text, and that is what queryDocument() returns.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation MoveSavedItemToCart(\$sku: String!, \$zipCode: String, \$imagesFormat: ArticleImageFormat!, \$locale: Locale!) {\n  removeArticleFromSavedForLater(sku: \$sku) {\n    __typename\n    articles(locale: \$locale) {\n      __typename\n      ...BaseArticle\n    }\n  }\n  addToCart(sku: \$sku, quantity: 1) {\n    __typename\n    ...CartResponse\n  }\n}\nfragment CartResponse on CartResponse {\n  __typename\n  cart {\n    __typename\n    currency\n    discountTotal\n    subTotal\n    grandTotal\n    totalItems\n    voucher {\n      __typename\n      code\n      method\n      details {\n        __typename\n        ... on CartCascadingRelativeVoucherDetails {\n          amountUntilNextDiscount\n          nextDiscount\n        }\n        ... on CartCascadingAbsoluteVoucherDetails {\n          amountUntilNextDiscount\n          nextDiscount\n        }\n      }\n    }\n    savingsTotal\n    shippingTotal\n    giftCardsDeductionTotal\n    amountDue\n    preShipping {\n      __typename\n      amountDue\n      savingsTotal\n    }\n    ecoMobilierTotal\n    giftCards {\n      __typename\n      id\n      maskedCode\n      balance\n      remainingBalance\n      validUntil\n    }\n    subOrders {\n      __typename\n      shippingSubTotal\n      deliveryTypes\n      shop(locale: \$locale) {\n        __typename\n        name\n        shippingInfo_v4 {\n          __typename\n          ...ShopShippingInfo\n        }\n      }\n    }\n    items {\n      __typename\n      quantity\n      withAssemblyService\n      withElectronicsDisposal\n      deliveries {\n        __typename\n        quantity\n        isDelayed\n        deliveryTime {\n          __typename\n          unit\n          period\n          numberOfDays\n        }\n        deliveryGroup\n        transportationType\n        possibleDeliveryDateMin\n        possibleDeliveryDateMax\n      }\n      article(locale: \$locale) {\n        __typename\n        ...BaseArticle\n        stock {\n          __typename\n          quantity\n        }\n        bestOffer {\n          __typename\n          shop(zip: \$zipCode) {\n            __typename\n            name\n            shippingInfo_v4 {\n              __typename\n              ...ShopShippingInfo\n            }\n          }\n        }\n        assembly {\n          __typename\n          sku\n          title\n          price\n          currency\n        }\n        hasElectricItem\n      }\n      selectedOffer {\n        __typename\n        ...ArticleOffer\n      }\n    }\n  }\n  messages {\n    __typename\n    code\n    global\n    affectedItems {\n      __typename\n      article(locale: \$locale) {\n        __typename\n        sku\n      }\n    }\n  }\n  error\n}\nfragment ShopShippingInfo on ShopShippingInfoV4 {\n  __typename\n  description\n  legalInfo\n  tables {\n    __typename\n    rows {\n      __typename\n      ...ShopShippingInfoTableHeaderRow\n      ...ShopShippingInfoTableDataRow\n    }\n    title\n  }\n}\nfragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}\nfragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {\n  __typename\n  columns {\n    __typename\n    ...ShippingInfoTableColumn\n  }\n}\nfragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {\n  __typename\n  textColor\n  value\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}\nfragment ArticleOffer on ArticleOffer {\n  __typename\n  isHome24\n  blockedForB2B\n  shop(zip: \$zipCode) {\n    __typename\n    name\n    logo(format: PNG)\n    email\n    phone\n    workingHours\n    legalInfo {\n      __typename\n      title\n      content\n    }\n    shippingInfo_v4 {\n      __typename\n      ...ShopShippingInfo\n    }\n  }\n}")

        /**
         * "MoveSavedItemToCart" matches the operation name on the document's first line, and is
         * what name() reports.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "MoveSavedItemToCart"
        }

        const val OPERATION_ID: String = "3781b0e73067117492eb51bd657403237a33b35b4be4ef0bf0a09ce3ab8a342d"
    }

    /**
     * Both root fields are nullable, so a response in which one of them is null still parses.
     * Callers must check each one separately, for example a removal result that is present
     * alongside a null addToCart.
     */
    data class Data(
        val removeArticleFromSavedForLater: RemoveArticleFromSavedForLater?,
        val addToCart: AddToCart?
    ) : Operation.Data {
        /**
         * Writes the two root fields in RESPONSE_FIELDS order. The safe calls write a null field
         * without a marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], removeArticleFromSavedForLater?.marshaller());
                writer.writeObject(RESPONSE_FIELDS[1], addToCart?.marshaller())
            }
        }

        companion object {
            /**
             * Indices 0 and 1 are used by both read and the marshaller, so reordering this array
             * means changing both. The argument maps mirror the document: "sku" refers to the
             * variable of that name, and quantity is the literal "1". The true flag marks each
             * field as optional.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.Companion.forObject(
                "removeArticleFromSavedForLater",
                "removeArticleFromSavedForLater",
                mapOf(
                    "sku" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "sku"
                    )
                ),
                true,
                null
            ), ResponseField.Companion.forObject(
                "addToCart",
                "addToCart",
                mapOf(
                    "sku" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "sku"
                    ),
                    "quantity" to "1"
                ),
                true,
                null
            ))

            /**
             * For each field, readObject passes a sub-reader for the nested object to the lambda,
             * which builds the matching class from it. A null field gives a null property.
             */
            fun read(reader: ResponseReader): Data = Data(
                reader.readObject(
                    RESPONSE_FIELDS[0]
                ) { reader2 ->
                    RemoveArticleFromSavedForLater.Companion.read(reader2)
                },
                reader.readObject(
                    RESPONSE_FIELDS[1]
                ) { reader2 ->
                    AddToCart.Companion.read(reader2)
                }
            )
        }
    }

    /**
     * Two mutations are equal when all four inputs are equal. zipCode is compared with Input's own
     * equals, so whether an absent value differs from a null one depends on that class.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is MoveSavedItemToCartMutation) {
            return false
        }
        val otherMutation = other as MoveSavedItemToCartMutation
        if (this.sku != otherMutation.sku) {
            return false
        }
        if (this.zipCode != otherMutation.zipCode) {
            return false
        }
        if (this.imagesFormat != otherMutation.imagesFormat) {
            return false
        }
        if (this.locale != otherMutation.locale) {
            return false
        }
        return true
    }

    /**
     * Folds the same four values that equals compares, with the factor 31, so equal mutations hash
     * equally. With the hashes s, z, i and l, the result is ((s*31 + z)*31 + i)*31 + l, and
     * overflow wraps as Int arithmetic does.
     */
    override fun hashCode(): Int = (((this.sku.hashCode() * 31 + this.zipCode.hashCode()) * 31 + this.imagesFormat.hashCode()) * 31 + this.locale.hashCode())

    /**
     * zipCode is printed through Input's toString, not as the bare value.
     */
    override fun toString(): kotlin.String {
        return ("MoveSavedItemToCartMutation(sku=${this.sku}, zipCode=${this.zipCode}, imagesFormat=${this.imagesFormat}, locale=${this.locale})")
    }

    /**
     * Entry point for response parsing: it receives the reader for the data object and hands all
     * of the work to Data.read.
     */
    class DataResponseMapper : ResponseFieldMapper<MoveSavedItemToCartMutation.Data> {
        override fun map(responseReader: ResponseReader): MoveSavedItemToCartMutation.Data {
            return Data.Companion.read(responseReader)
        }
    }

    /**
     * The result of the removal: the articles returned by that field, each read through the
     * BaseArticle fragment.
     */
    data class RemoveArticleFromSavedForLater(
        val __typename: kotlin.String,
        val articles: kotlin.collections.List<MoveSavedItemToCartMutation.Article>
    ) {
        companion object {
            /**
             * Both fields are marked non-optional by the false flag. The articles field carries
             * the locale argument as a reference to the $locale variable.
             */
            private val RESPONSE_FIELDS =
                arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList(
                    "articles",
                    "articles",
                    mapOf(
                        "locale" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        )
                    ),
                    false,
                    null
                ))

            /**
             * The !! on the type name, on the list and on each element means that a null in any of
             * them throws a NullPointerException instead of giving a partial result. An empty list
             * passes and gives an empty articles.
             */
            fun read(reader: ResponseReader): RemoveArticleFromSavedForLater = RemoveArticleFromSavedForLater(
                reader.readString(RESPONSE_FIELDS[0])!!, reader.readList(
                    RESPONSE_FIELDS[1]
                ) { reader2 ->
                    reader2.readObject { reader3 ->
                        Article.Companion.read(reader3)
                    }
                }!!.map { it!! })
        }

        /**
         * Writes the type name, then each article as a nested object through that article's own
         * marshaller. The safe call on value skips a null list.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@RemoveArticleFromSavedForLater.__typename);
                writer.writeList(RESPONSE_FIELDS[1], this@RemoveArticleFromSavedForLater.articles
                ) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }
    }

    /**
     * The cart part of the response. Only the type name is stored directly, and every cart field
     * sits in the CartResponse2 fragment inside fragments.
     */
    data class AddToCart(val __typename: kotlin.String, val fragments: MoveSavedItemToCartMutation.AddToCart.Fragments) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@AddToCart.__typename);
                this@AddToCart.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * read and the marshaller only use index 0 of this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ))

            // The fragments are read from the same object as the type name.
            fun read(reader: ResponseReader): AddToCart = AddToCart(
                reader.readString(RESPONSE_FIELDS[0])!!, Fragments.Companion.read(reader)
            )
        }

        /**
         * writeFragment puts the fragment's fields into the same object as __typename rather than
         * into a nested one. This mirrors read, which takes them from the same reader.
         */
        data class Fragments(val cartResponse: CartResponse2) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(this@Fragments.cartResponse.marshaller)
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Passes the reader on to CartResponse2.map. The !! turns a null result into a
                 * NullPointerException, so an AddToCart that is built always holds a cart
                 * fragment.
                 */
                fun read(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                        CartResponse2.Companion.map(reader2)
                    }!!
                )
            }
        }
    }

    /**
     * One entry of the articles list, with the same shape as AddToCart: the type name plus a
     * Fragments holder whose only member is a BaseArticle.
     */
    data class Article(val __typename: kotlin.String, val fragments: MoveSavedItemToCartMutation.Article.Fragments) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Article.__typename);
                this@Article.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ))

            /**
             * Reads the type name and the fragment fields from one reader. The !! makes a null
             * type name throw.
             */
            fun read(reader: ResponseReader): Article = Article(
                reader.readString(RESPONSE_FIELDS[0])!!, Fragments.Companion.read(reader)
            )
        }

        /**
         * Here writeFragment receives the result of calling baseArticle.marshaller(), while the
         * cart fragment passes cartResponse.marshaller as a property. Each follows its own
         * fragment class.
         */
        data class Fragments(val baseArticle: BaseArticle) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(this@Fragments.baseArticle.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * BaseArticle is mapped through BaseArticle.BaseArticleMapper rather than through
                 * a companion. As with the cart, a null result throws through the !!.
                 */
                fun read(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                        BaseArticle.BaseArticleMapper.map(reader2)
                    }!!
                )
            }
        }
    }
}
