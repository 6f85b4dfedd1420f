package queries

import fragment.CartResponse
import java.io.IOException
import okio.ByteString
import p4.j_2
import p4.l_2
import p4.m_2
import p4.n_2
import p4.q_2
import p4.s_2
import r4.f_2
import r4.g_2
import r4.h_2
import r4.k_2
import r4.o_2
import r4.p_2
import type.ArticleImageFormat
import type.Locale

/**
 * The lambdas in Fragments.invoke and Data.invoke name their parameter reader, shadowing the outer
 * reader; this suppression keeps that shadowing from being reported.
 */
@Suppress("NAME_SHADOWING")
data class AddToCartMutation(
    val sku: String,
    val zipCode: j_2<String>,
    val quantity: Int,
    val assemblyServiceAdded: Boolean,
    val electronicsDisposalAdded: Boolean,
    val imagesFormat: ArticleImageFormat,
    val locale: Locale
) : l_2<AddToCartMutation.Data, AddToCartMutation.Data, m_2.c_2> {

    @Transient
    private val variables: m_2.c_2 = object : m_2.c_2() {

        // b() and c() expose the same variables two ways, so any variable added, removed or made
        // optional must change in both.
        override fun b(): f_2 = object : f_2 {
            @Throws(IOException::class)
            override fun a(writer: g_2) {
                writer.e("sku", sku)
                // zipCode is optional and only sent when it was set
                if (zipCode.b) {
                    writer.e("zipCode", zipCode.a)
                }
                writer.a("quantity", quantity)
                writer.f("assemblyServiceAdded", assemblyServiceAdded)
                writer.f("electronicsDisposalAdded", electronicsDisposalAdded)
                // Enum variables are written by rawValue, not as the enum object.
                writer.e("imagesFormat", imagesFormat.rawValue)
                writer.e("locale", locale.rawValue)
            }
        }

        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["sku"] = sku
            // Mirrors the check above, so the map never has a zipCode key unless zipCode.b is
            // true.
            if (zipCode.b) result["zipCode"] = zipCode.a
            result["quantity"] = quantity
            result["assemblyServiceAdded"] = assemblyServiceAdded
            result["electronicsDisposalAdded"] = electronicsDisposalAdded
            // Unlike the writer, the map holds the enum objects themselves, not their rawValue
            // strings.
            result["imagesFormat"] = imagesFormat
            result["locale"] = locale
            return result
        }
    }

    override fun a(): String = OPERATION_ID
    override fun c(): String = QUERY_DOCUMENT
    override fun name(): n_2 = OPERATION_NAME

    override fun e(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: s_2
    ): ByteString {
        return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the same instance on every call; its values come from the constructor properties,
     * which never change.
     */
    override fun f(): m_2.c_2 = variables

    override fun b(): r4.m_2<Data> = object : r4.m_2<Data> {
        override fun a(responseReader: o_2): Data = Data.invoke(responseReader)
    }

    /**
     * Both type parameters are Data, so the parsed response is handed back unchanged.
     */
    override fun d(data: Data): Data {
        return data
    }

    companion object {

        /**
         * imagesFormat and locale are declared on the mutation but never passed to addToCart; the
         * fragments below use them (images(format:), shop(locale:), article(locale:)). GraphQL
         * requires every variable an operation uses to be declared, so those declarations must
         * stay while any fragment refers to them. zipCode is both an addToCart argument and the
         * zip for every shop(zip:) lookup.
         */
        private val QUERY_DOCUMENT: String = k_2.a(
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
         * A fixed 64-character hex string; nothing in this class derives it from QUERY_DOCUMENT,
         * so editing the document does not change it.
         */
        private val OPERATION_ID: String =
            "899f23c0d0ac3e6b0e4aec55ef0fdd7be0b11548c99709c24135a552d9937a45"

        private val OPERATION_NAME: n_2 = object : n_2 {
            // Must match the name after "mutation" in QUERY_DOCUMENT.
            override fun name(): String = "AddToCart"
        }
    }

    /**
     * The mutation result: its __typename plus the CartResponse fields read through Fragments.
     */
    data class AddToCart(val __typename: String, val fragments: Fragments) {

        fun marshaller(): r4.n_2 {
            return object : r4.n_2 {
                override fun a(writer: p_2) {
                    // __typename is written first and the fragment fields after it, in the same
                    // order invoke reads them.
                    writer.h(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(val cartResponse: CartResponse) {

            fun marshaller(): r4.n_2 {
                return object : r4.n_2 {
                    override fun a(writer: p_2) {
                        writer.a(cartResponse.marshaller())
                    }
                }
            }

            companion object {

                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.e("__typename", "__typename", null)
                )

                fun invoke(reader: o_2): Fragments {
                    // A null result throws NullPointerException here; no Fragments is ever built
                    // without a CartResponse.
                    val cartResponse = reader.e(RESPONSE_FIELDS[0]) { reader ->
                        CartResponse.invoke(reader)
                    }!!
                    return Fragments(cartResponse)
                }
            }
        }

        companion object {

            /**
             * Only index 0 is read by this class.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("__typename", "__typename", null, false, null)
            )

            fun invoke(reader: o_2): AddToCart {
                // Throws NullPointerException if the response has no __typename.
                val __typename = reader.i(RESPONSE_FIELDS[0])!!
                // Reads from the same reader as __typename, so the fragment fields come from the
                // same response object.
                val fragments = Fragments.invoke(reader)
                return AddToCart(__typename, fragments)
            }
        }
    }

    /**
     * addToCart is nullable, so a response whose addToCart is null still yields a Data.
     */
    data class Data(val addToCart: AddToCart?) : m_2.b_2 {
        override fun a(): r4.n_2 {
            return object : r4.n_2 {
                override fun a(writer: p_2) {
                    // Passes null when addToCart is null instead of calling marshaller().
                    writer.b(RESPONSE_FIELDS[0], addToCart?.marshaller())
                }
            }
        }

        companion object {

            /**
             * The argument map must match the addToCart arguments in QUERY_DOCUMENT: sku,
             * quantity, assemblyServiceAdded, electronicsDisposalAdded and zipCode, each bound to
             * the variable of the same name. imagesFormat and locale are absent because addToCart
             * does not take them.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.h("addToCart", "addToCart", mapOf(
                    "sku" to mapOf("kind" to "Variable", "variableName" to "sku"),
                    "quantity" to mapOf("kind" to "Variable", "variableName" to "quantity"),
                    "assemblyServiceAdded" to mapOf("kind" to "Variable", "variableName" to "assemblyServiceAdded"),
                    "electronicsDisposalAdded" to mapOf("kind" to "Variable", "variableName" to "electronicsDisposalAdded"),
                    "zipCode" to mapOf("kind" to "Variable", "variableName" to "zipCode")
                ), true, null)
            )

            fun invoke(reader: o_2): Data {
                // The result is not forced non-null, unlike the reads in AddToCart and Fragments.
                val addToCart = reader.k(RESPONSE_FIELDS[0]) { reader ->
                    AddToCart.invoke(reader)
                }
                return Data(addToCart)
            }
        }
    }
}
