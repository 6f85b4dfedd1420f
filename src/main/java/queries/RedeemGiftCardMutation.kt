/*
 * Builds the GraphQL mutation that redeems a gift card code and returns the updated cart, and
 * turns the server's reply back into typed objects. The four constructor values become request
 * variables. They are sent with the minified document, the operation id, or both, depending on how
 * the request body is composed. A reply is parsed top-down: Data reads the nullable redeemGiftCard
 * object, RedeemGiftCard reads its __typename, and Fragments hands the same reader to
 * CartResponse2.map for the cart fields. Each level also has a marshaller that writes the same
 * shape back in that order.
 */
package queries

import app.content.CartResponse2
import type.ArticleImageFormat
import type.Locale2
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Because this is a data class, equals, hashCode and copy use only these four constructor
 * properties. The variables field below is left out of them, and a copy gets its own variables
 * object built from the copied values.
 */
data class RedeemGiftCardMutation(
        val code: String,
        val zipCode: Input<String>,
        val locale: Locale2,
        val imagesFormat: ArticleImageFormat
) : BaseMutation<RedeemGiftCardMutation.Data, RedeemGiftCardMutation.Data, Operation.Variables> {
    /**
     * The anonymous object reads code, zipCode, locale and imagesFormat from this instance each
     * time it is asked, so it always reflects the instance it belongs to. The field is marked
     * transient, so serializers that honour that flag skip it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables into the JSON request body. Both enums go out as their rawValue
        // strings, which must match the enum names the schema declares for Locale and
        // ArticleImageFormat.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(params: InputFieldWriter) {
                    params.writeString("code", code)
                    // Input separates "not given" from "given as null". An absent zipCode leaves
                    // the key out of the request entirely. An Input built from a null value still
                    // counts as defined and writes an explicit null, which the schema accepts
                    // because the variable is declared as a nullable String.
                    if (zipCode.defined) {
                        params.writeString("zipCode", zipCode.value)
                    }
                    params.writeString("locale", locale.rawValue)
                    params.writeString("imagesFormat", imagesFormat.rawValue)
                }
            }
        }

        // Gives the same variables as a map, applying the same rule for zipCode. Unlike the
        // marshaller, this map holds the Locale2 and ArticleImageFormat objects themselves rather
        // than their rawValue strings. Code that reads it must handle those types.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            valueMap["code"] = code
            if (zipCode.defined) {
                valueMap["zipCode"] = zipCode.value
            }
            valueMap["locale"] = locale
            valueMap["imagesFormat"] = imagesFormat
            return valueMap;
        }
    }

    /**
     * A fixed identifier for this operation, used when the request is sent as a persisted query
     * instead of, or alongside, the full text. It must stay paired with QUERY_DOCUMENT. If
     * OPERATION_DEFINITION is edited without changing this value, the id and the text describe
     * different documents.
     */
    override fun operationId(): String {
        return "ee0cba2ae6d0f40a1d4bfc2b580bd0d18ac98aa699e1211c4ef48f423157c354"
    }

    /**
     * Apollo calls this with a reader positioned at the response's data object. All parsing is
     * delegated to Data.fromReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.fromReader(responseReader)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * autoPersistQueries decides whether the operation id is attached as a persisted-query
     * extension. withQueryDocument decides whether the minified text is included. The variables
     * always come from the marshaller above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The raw and wrapped data types are both Data here, so the parsed result is passed through
     * unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Top-level response holder. redeemGiftCard is nullable, matching the true optional flag on
     * its field, so a null field parses as Data(null) rather than failing.
     */
    data class Data(val redeemGiftCard: RedeemGiftCard?) : Operation.Data {
        companion object {
            /**
             * The arguments map repeats the mutation's call shape: giftCard is an input object
             * whose code refers to the code variable, and zipCode refers to the zipCode variable.
             * Each "kind" to "Variable" entry tells Apollo to resolve that value from the
             * operation's variables at runtime rather than treat it as a literal.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forObject("redeemGiftCard", "redeemGiftCard", mapOf(
                            "giftCard" to mapOf(
                                    "code" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "code"
                                    )
                            ),
                            "zipCode" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "zipCode"
                            )
                    ), true, null)
            )

            /**
             * readObject runs the lambda only when the field holds an object. For a null field it
             * returns null without calling RedeemGiftCard.fromReader.
             */
            fun fromReader(reader: ResponseReader): Data {
                return Data(reader.readObject(FIELDS[0]) { reader ->
                    RedeemGiftCard.fromReader(reader)
                })
            }

        }

        /**
         * Writes redeemGiftCard back under the same field definition. When it is null, a null
         * marshaller is passed and the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(params: ResponseWriter) {
                    params.writeObject(FIELDS[0], redeemGiftCard?.marshaller())
                }
            }
        }
    }

    /**
     * The redeemed result carries its GraphQL __typename plus the CartResponse fragment fields.
     * The fragment fields sit at the same JSON level as __typename, not under a nested key.
     */
    data class RedeemGiftCard(val __typename: String, val fragments: Fragments) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun fromReader(reader: ResponseReader): RedeemGiftCard {
                // __typename is declared non-optional, so the !! turns a missing value into a
                // NullPointerException. Fragments.fromReader then reads from the same reader,
                // because the fragment's fields are siblings of __typename in the reply.
                return RedeemGiftCard(reader.readString(FIELDS[0])!!, Fragments.fromReader(reader))
            }
        }

        /**
         * The fragment writes its fields into the same writer right after __typename. The written
         * object is therefore flat, mirroring how fromReader read it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(params: ResponseWriter) {
                    params.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(params)
                }
            }
        }

        /**
         * Holds the one fragment this selection spreads, ...CartResponse, parsed as a
         * CartResponse2. All cart, message and error fields come through this object; this file
         * parses none of them directly.
         */
        data class Fragments(val cartResponse: CartResponse2) {
            companion object {
                /**
                 * Fragment presence is keyed on __typename, which is why the field definition uses
                 * that name rather than a fragment-specific one.
                 */
                private val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun fromReader(reader: ResponseReader): Fragments {
                    // The !! makes a null fragment result fail with a NullPointerException instead
                    // of building a Fragments with no cart response. A reply whose redeemGiftCard
                    // object lacks the CartResponse fields therefore cannot be parsed.
                    return Fragments(reader.readFragment(FIELDS[0]) { reader ->
                        CartResponse2.map(reader)
                    }!!)
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(params: ResponseWriter) {
                        // Uses CartResponse2's marshaller property, not a method call, and lets it
                        // write every cart field itself.
                        params.writeFragment(cartResponse.marshaller)
                    }
                }
            }
        }
    }

    /**
     * Holds the fixed request text and operation name. These are shared by every instance, since
     * only the variables differ per request.
     */
    companion object {
        /**
         * Contains the mutation plus every fragment it uses, directly or through other fragments.
         * A GraphQL document must define each fragment it spreads, so removing a definition, or
         * adding a spread without one, makes the server reject the document. $locale feeds each
         * shop and article field, $imagesFormat feeds only the images field in BaseArticle, and
         * $zipCode feeds the mutation argument and each shop(zip:) lookup. The dollar signs are
         * escaped so Kotlin does not treat them as string templates.
         */
        const val OPERATION_DEFINITION: String = "mutation RedeemGiftCard(\$code: String!, \$zipCode: String, \$locale: Locale!, \$imagesFormat: ArticleImageFormat!) {\n" +
                "  redeemGiftCard(giftCard: {code: \$code}, zipCode: \$zipCode) {\n" +
                "    __typename\n" +
                "    ...CartResponse\n" +
                "  }\n" +
                "}\n" +
                "fragment CartResponse on CartResponse {\n" +
                "  __typename\n" +
                "  cart {\n" +
                "    __typename\n" +
                "    currency\n" +
                "    discountTotal\n" +
                "    subTotal\n" +
                "    grandTotal\n" +
                "    totalItems\n" +
                "    voucher {\n" +
                "      __typename\n" +
                "      code\n" +
                "      method\n" +
                "      details {\n" +
                "        __typename\n" +
                "        ... on CartCascadingRelativeVoucherDetails {\n" +
                "          amountUntilNextDiscount\n" +
                "          nextDiscount\n" +
                "        }\n" +
                "        ... on CartCascadingAbsoluteVoucherDetails {\n" +
                "          amountUntilNextDiscount\n" +
                "          nextDiscount\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    savingsTotal\n" +
                "    shippingTotal\n" +
                "    giftCardsDeductionTotal\n" +
                "    amountDue\n" +
                "    preShipping {\n" +
                "      __typename\n" +
                "      amountDue\n" +
                "      savingsTotal\n" +
                "    }\n" +
                "    ecoMobilierTotal\n" +
                "    giftCards {\n" +
                "      __typename\n" +
                "      id\n" +
                "      maskedCode\n" +
                "      balance\n" +
                "      remainingBalance\n" +
                "      validUntil\n" +
                "    }\n" +
                "    subOrders {\n" +
                "      __typename\n" +
                "      shippingSubTotal\n" +
                "      deliveryTypes\n" +
                "      shop(locale: \$locale) {\n" +
                "        __typename\n" +
                "        name\n" +
                "        shippingInfo_v4 {\n" +
                "          __typename\n" +
                "          ...ShopShippingInfo\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    items {\n" +
                "      __typename\n" +
                "      quantity\n" +
                "      withAssemblyService\n" +
                "      withElectronicsDisposal\n" +
                "      deliveries {\n" +
                "        __typename\n" +
                "        quantity\n" +
                "        isDelayed\n" +
                "        deliveryTime {\n" +
                "          __typename\n" +
                "          unit\n" +
                "          period\n" +
                "          numberOfDays\n" +
                "        }\n" +
                "        deliveryGroup\n" +
                "        transportationType\n" +
                "        possibleDeliveryDateMin\n" +
                "        possibleDeliveryDateMax\n" +
                "      }\n" +
                "      article(locale: \$locale) {\n" +
                "        __typename\n" +
                "        ...BaseArticle\n" +
                "        stock {\n" +
                "          __typename\n" +
                "          quantity\n" +
                "        }\n" +
                "        bestOffer {\n" +
                "          __typename\n" +
                "          shop(zip: \$zipCode) {\n" +
                "            __typename\n" +
                "            name\n" +
                "            shippingInfo_v4 {\n" +
                "              __typename\n" +
                "              ...ShopShippingInfo\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "        assembly {\n" +
                "          __typename\n" +
                "          sku\n" +
                "          title\n" +
                "          price\n" +
                "          currency\n" +
                "        }\n" +
                "        hasElectricItem\n" +
                "      }\n" +
                "      selectedOffer {\n" +
                "        __typename\n" +
                "        ...ArticleOffer\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  messages {\n" +
                "    __typename\n" +
                "    code\n" +
                "    global\n" +
                "    affectedItems {\n" +
                "      __typename\n" +
                "      article(locale: \$locale) {\n" +
                "        __typename\n" +
                "        sku\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  error\n" +
                "}\n" +
                "fragment ShopShippingInfo on ShopShippingInfoV4 {\n" +
                "  __typename\n" +
                "  description\n" +
                "  legalInfo\n" +
                "  tables {\n" +
                "    __typename\n" +
                "    rows {\n" +
                "      __typename\n" +
                "      ...ShopShippingInfoTableHeaderRow\n" +
                "      ...ShopShippingInfoTableDataRow\n" +
                "    }\n" +
                "    title\n" +
                "  }\n" +
                "}\n" +
                "fragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {\n" +
                "  __typename\n" +
                "  columns {\n" +
                "    __typename\n" +
                "    ...ShippingInfoTableColumn\n" +
                "  }\n" +
                "}\n" +
                "fragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {\n" +
                "  __typename\n" +
                "  columns {\n" +
                "    __typename\n" +
                "    ...ShippingInfoTableColumn\n" +
                "  }\n" +
                "}\n" +
                "fragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {\n" +
                "  __typename\n" +
                "  textColor\n" +
                "  value\n" +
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
                "fragment ArticleOffer on ArticleOffer {\n" +
                "  __typename\n" +
                "  isHome24\n" +
                "  blockedForB2B\n" +
                "  shop(zip: \$zipCode) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    logo(format: PNG)\n" +
                "    email\n" +
                "    phone\n" +
                "    workingHours\n" +
                "    legalInfo {\n" +
                "      __typename\n" +
                "      title\n" +
                "      content\n" +
                "    }\n" +
                "    shippingInfo_v4 {\n" +
                "      __typename\n" +
                "      ...ShopShippingInfo\n" +
                "    }\n" +
                "  }\n" +
                "}"
        /**
         * Computed once when the companion is initialised. Minifying strips the whitespace and
         * newlines above so the text sent over the network is smaller.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(OPERATION_DEFINITION)
        /**
         * The returned name must match the name after the mutation keyword in
         * OPERATION_DEFINITION, which is RedeemGiftCard.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RedeemGiftCard"
            }
        }
    }
}
