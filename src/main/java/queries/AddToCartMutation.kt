/*
 * Builds one add-to-cart GraphQL mutation for the Apollo runtime and parses its answer. The
 * constructor values become request variables, and the companion holds the fixed query text,
 * identifier and name. The nested Data, AddToCart and Fragments types turn the response back into
 * objects. When the body is composed, the request composer reads variables(), name() and,
 * depending on its flags, queryDocument() and operationId(). A response reader passed to
 * responseFieldMapper() then walks Data.invoke, AddToCart.invoke and Fragments.invoke, ending in
 * CartResponse2.map. The same nested types carry marshallers that write a parsed result back
 * through a ResponseWriter.
 */
package queries

import app.content.CartResponse2
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * NAME_SHADOWING is suppressed because the readObject and readFragment lambdas below call their
 * parameter reader, which hides the enclosing invoke's reader; code inside those lambdas only sees
 * the nested one. As a data class, two mutations with equal arguments compare equal and share a
 * hash code.
 */
@Suppress("NAME_SHADOWING")
data class AddToCartMutation(
    val sku: String,
    val zipCode: Input<String>,
    val quantity: Int,
    val assemblyServiceAdded: Boolean,
    val electronicsDisposalAdded: Boolean,
    val imagesFormat: ArticleImageFormat,
    val locale: Locale2
) : BaseMutation<AddToCartMutation.Data, AddToCartMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                // Fields are written in the order of the mutation's variable list. sku, quantity
                // and the two flags are written unconditionally because the document declares them
                // non-null (String!, Int!, Boolean!).
                writer.writeString("sku", sku)
                // zipCode is optional and only sent when it was set
                if (zipCode.defined) {
                    writer.writeString("zipCode", zipCode.value)
                }
                writer.writeInt("quantity", quantity)
                writer.writeBoolean("assemblyServiceAdded", assemblyServiceAdded)
                writer.writeBoolean("electronicsDisposalAdded", electronicsDisposalAdded)
                // Both enums go out as their rawValue strings, which have to match the
                // ArticleImageFormat and Locale values the server schema accepts.
                writer.writeString("imagesFormat", imagesFormat.rawValue)
                writer.writeString("locale", locale.rawValue)
            }
        }

        // Mirrors marshal key for key, including leaving zipCode out when it is undefined. It
        // stores the two enums as objects rather than rawValue strings, so code reading this map
        // sees enum instances.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["sku"] = sku
            if (zipCode.defined) result["zipCode"] = zipCode.value
            result["quantity"] = quantity
            result["assemblyServiceAdded"] = assemblyServiceAdded
            result["electronicsDisposalAdded"] = electronicsDisposalAdded
            result["imagesFormat"] = imagesFormat
            result["locale"] = locale
            return result
        }
    }

    /**
     * These three accessors return companion constants, so every instance shares one identifier,
     * one minified document and one name, whatever its variables are.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates the body to Apollo's composer, which reads this instance's name and variables. The
     * two flags decide whether the operation id and the query text are included, and both flags
     * come from the caller, not from the mutation.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the same object on every call. Its marshaller reads the constructor values each time
     * it runs, and because they are vals the output never changes for one instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Each call returns a new, stateless mapper whose only job is to start the parsing chain at
     * Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * Data serves as both the parsed and the wrapped type in the BaseMutation signature, so the
     * value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {

        /**
         * Minified once, when the companion initializes; ${'$'} emits a literal dollar so Kotlin
         * does not treat $sku as a string template. Only sku, quantity, zipCode and the two flags
         * are passed to addToCart itself. locale reaches the shop and article fields, imagesFormat
         * reaches only the images field of BaseArticle, and zipCode also feeds the shop(zip:)
         * selections. Field names here must match the names CartResponse2 reads.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AddToCart(${'$'}sku: String!, ${'$'}zipCode: String, ${'$'}quantity: Int!, ${'$'}assemblyServiceAdded: Boolean!, ${'$'}electronicsDisposalAdded: Boolean!, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}locale: Locale!) {\n" +
                "  addToCart(sku: ${'$'}sku, quantity: ${'$'}quantity, assemblyServiceAdded: ${'$'}assemblyServiceAdded, electronicsDisposalAdded: ${'$'}electronicsDisposalAdded, zipCode: ${'$'}zipCode) {\n" +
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
                "      shop(locale: ${'$'}locale) {\n" +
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
                "      article(locale: ${'$'}locale) {\n" +
                "        __typename\n" +
                "        ...BaseArticle\n" +
                "        stock {\n" +
                "          __typename\n" +
                "          quantity\n" +
                "        }\n" +
                "        bestOffer {\n" +
                "          __typename\n" +
                "          shop(zip: ${'$'}zipCode) {\n" +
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
                "      article(locale: ${'$'}locale) {\n" +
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
                "  images(limit: 1, format: ${'$'}imagesFormat) {\n" +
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
                "    shop(zip: ${'$'}zipCode) {\n" +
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
                "  shop(zip: ${'$'}zipCode) {\n" +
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
                "}")

        /**
         * A fixed identifier that operationId() returns to the request composer. It is an opaque
         * constant and is never computed at run time.
         */
        private val OPERATION_ID: String =
            "899f23c0d0ac3e6b0e4aec55ef0fdd7be0b11548c99709c24135a552d9937a45"

        /**
         * Reports AddToCart, the same name that the document's mutation line declares.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AddToCart"
        }
    }

    /**
     * The mutation result: its __typename plus the CartResponse2 fields read through Fragments.
     */
    data class AddToCart(val __typename: String, val fragments: Fragments) {

        /**
         * Writes __typename first, then lets the fragment marshaller add the CartResponse2 fields
         * into the same object, in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Holds the single fragment this selection spreads. The addToCart field in the document
         * spreads only ...CartResponse, so there is exactly one member.
         */
        data class Fragments(val cartResponse: CartResponse2) {

            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Delegates to the marshaller of CartResponse2, so the fields written here
                        // are whatever that class defines.
                        writer.writeFragment(cartResponse.marshaller)
                    }
                }
            }

            companion object {

                /**
                 * Declares the fragment spread as a field keyed on __typename, with no arguments
                 * and no conditions attached.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads from the same reader that AddToCart.invoke has just used for __typename,
                 * so the CartResponse2 fields come from the same response object.
                 */
                fun invoke(reader: ResponseReader): Fragments {
                    // A null result throws NullPointerException here; no Fragments is ever built
                    // without a CartResponse2.
                    val cartResponse = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        CartResponse2.map(reader)
                    }!!
                    return Fragments(cartResponse)
                }
            }
        }

        companion object {

            /**
             * Entry 0 is used by both invoke and marshaller. It describes a non-optional string
             * field __typename with no arguments or conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Order matters: __typename is read before the fragment. A missing __typename throws
             * NullPointerException at the !! before any fragment parsing starts. For example, an
             * object with __typename "CartResponse" and a cart yields AddToCart("CartResponse",
             * Fragments(...)).
             */
            fun invoke(reader: ResponseReader): AddToCart {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return AddToCart(__typename, fragments)
            }
        }
    }

    /**
     * The top-level response object. addToCart is nullable because its field is declared optional,
     * so a null field produces Data(null) rather than an exception.
     */
    data class Data(val addToCart: AddToCart?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Passes a null marshaller when addToCart is null, so the writer records the
                    // field as null instead of an object.
                    writer.writeObject(RESPONSE_FIELDS[0], addToCart?.marshaller())
                }
            }
        }

        companion object {

            /**
             * Each argument entry binds a field argument to the operation variable with the same
             * name, so Apollo can resolve those arguments from variables(). imagesFormat and
             * locale are left out because addToCart takes no such arguments. The true flag marks
             * the field optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("addToCart", "addToCart", mapOf(
                    "sku" to mapOf("kind" to "Variable", "variableName" to "sku"),
                    "quantity" to mapOf("kind" to "Variable", "variableName" to "quantity"),
                    "assemblyServiceAdded" to mapOf("kind" to "Variable", "variableName" to "assemblyServiceAdded"),
                    "electronicsDisposalAdded" to mapOf("kind" to "Variable", "variableName" to "electronicsDisposalAdded"),
                    "zipCode" to mapOf("kind" to "Variable", "variableName" to "zipCode")
                ), true, null)
            )

            /**
             * There is no !! here. readObject gives null for a null field and runs the lambda only
             * when an object is present, which then goes through AddToCart.invoke and
             * Fragments.invoke.
             */
            fun invoke(reader: ResponseReader): Data {
                val addToCart = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    AddToCart.invoke(reader)
                }
                return Data(addToCart)
            }
        }
    }
}
