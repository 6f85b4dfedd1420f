/*
 * Sends a GraphQL mutation that updates one cart item's quantity and its assembly and
 * electronics-disposal add-ons, then reads the updated cart back. The constructor values become
 * the request variables through the private `variables` object, and `composeRequestBody` combines
 * them with `operationId`, `OPERATION_NAME` and `QUERY_DOCUMENT`. The response is parsed by a
 * chain of calls: `responseFieldMapper` calls `Data.fromResponse`, which calls
 * `UpdateCartItem.fromResponse`, which calls `Fragments.fromResponse`, and that finally calls
 * `CartResponse2.map`. Each level's `marshaller` goes the other way, writing a parsed object back
 * out in the same field layout.
 */
package queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.CartResponse2
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * Holds the arguments of one mutation call. `zipCode` is the only optional variable.
 * `imagesFormat` and `locale` are not arguments of `updateCartItem` itself; the query's fragments
 * use them in `images(format:)`, `article(locale:)` and `shop(locale:)`. Equality and hashing come
 * only from these constructor properties.
 */
data class UpdateCartItemMutation(
  val sku: String,
  val zipCode: Input<String>,
  val quantity: Int,
  val assemblyServiceAdded: Boolean,
  val electronicsDisposalAdded: Boolean,
  val imagesFormat: ArticleImageFormat,
  val locale: Locale2
) : BaseMutation<UpdateCartItemMutation.Data, UpdateCartItemMutation.Data, Operation.Variables> {
  /**
   * A fixed id that must stay paired with `QUERY_DOCUMENT`. Depending on the flags passed to
   * `composeRequestBody`, the request can carry this id instead of the full document text, so
   * editing the document alone leaves the two out of step.
   */
  public override fun operationId(): String =
      "c636dd240bbacddca36ed729e64968fee142f2b2026d230208ff19b567350fef"

  /**
   * Returns the shared companion constant, so every instance reports the same name,
   * "UpdateCartItem".
   */
  public override fun name(): OperationName = OPERATION_NAME

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the transient object built below, which reads this instance's constructor properties
   * when it is asked for values.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * `Data` serves as both the raw and the wrapped type, so the parsed data is returned unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Each call returns a new mapper that only delegates to `Data.fromResponse`, starting from the
   * root of the response's data object.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.fromResponse(it)
  }

  /**
   * Delegates to Apollo's composer, which pulls the id, name, document and variables from this
   * operation. `autoPersistQueries` and `withQueryDocument` decide whether the document text goes
   * into the body.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // zipCode is optional and only sent when it was set
    override fun valueMap(): Map<String, Any?> = run {
      // A fresh map is built on every call, so callers that change it do not affect later calls.
      val map = mutableMapOf<String, Any?>()
      map["sku"] = sku
      // `Input.absent()` is not defined, so the key is left out. `Input.optional(null)` is
      // defined, so the map gets "zipCode" with a null value, and the server sees an explicit
      // null.
      if (zipCode.defined) {
        map["zipCode"] = zipCode.value
      }
      // The quantity is passed through with no range check; any limits are left to the server.
      map["quantity"] = quantity
      map["assemblyServiceAdded"] = assemblyServiceAdded
      map["electronicsDisposalAdded"] = electronicsDisposalAdded
      // The map holds the enum objects themselves, while marshaller writes their rawValue strings.
      // Code reading this map sees ArticleImageFormat and Locale2, not strings.
      map["imagesFormat"] = imagesFormat
      map["locale"] = locale
      map
    }

    // Writes the same keys as `valueMap`, in the same order, into the request's variables JSON.
    // The only difference is that the enum values are written as their `rawValue` strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("sku", sku)
      // Mirrors the `defined` check in `valueMap`. An absent zip code leaves out the JSON key,
      // while an optional null writes "zipCode": null.
      if (zipCode.defined) {
        writer.writeString("zipCode", zipCode.value)
      }
      writer.writeInt("quantity", quantity)
      writer.writeBoolean("assemblyServiceAdded", assemblyServiceAdded)
      writer.writeBoolean("electronicsDisposalAdded", electronicsDisposalAdded)
      // These strings are sent for the non-null GraphQL enum variables `$imagesFormat:
      // ArticleImageFormat!` and `$locale: Locale!` declared in the document.
      writer.writeString("imagesFormat", imagesFormat.rawValue)
      writer.writeString("locale", locale.rawValue)
    }
  }

  /**
   * The root result object. `updateCartItem` is nullable, matching the `true` nullability flag in
   * its `ResponseField` below.
   */
  data class Data(
    val updateCartItem: UpdateCartItem?
  ) : Operation.Data {
    /**
     * A null `updateCartItem` is written as a null object, so this round-trips with
     * `fromResponse`.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateCartItem?.marshaller())
    }

    public companion object {
      /**
       * The arguments refer to operation variables by name ("kind" is "Variable"), so each
       * `variableName` must match a key produced by `valueMap`. Only the five arguments that
       * `updateCartItem` takes in the document are listed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("updateCartItem",
          "updateCartItem", mapOf<String, Any>("sku" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "sku"), "quantity" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "quantity"), "assemblyServiceAdded" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "assemblyServiceAdded"), "electronicsDisposalAdded" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "electronicsDisposalAdded"), "zipCode" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "zipCode")), true, null))

      /**
       * `readObject` runs the lambda only for a non-null object. A null `updateCartItem` in the
       * response therefore yields `Data(null)` rather than an error.
       */
      public fun fromResponse(reader: ResponseReader): Data = reader.run {
        val updateCartItem = readObject<UpdateCartItem>(RESPONSE_FIELDS[0]) { objectReader ->
          UpdateCartItem.fromResponse(objectReader)
        }
        Data(updateCartItem)
      }
    }
  }

  /**
   * Pairs the response object's `__typename` with the data of the `CartResponse` fragment spread
   * inside it.
   */
  data class UpdateCartItem(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer after `__typename`, so its fields sit flat next to
     * `__typename` instead of nesting under a separate key.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      /**
       * The `__typename` field is declared non-null (the `false` flag), which is what the `!!` in
       * `fromResponse` depends on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))

      public fun fromResponse(reader: ResponseReader): UpdateCartItem = reader.run {
        // Throws a `NullPointerException` if the response lacks `__typename` or sets it to null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader rather than a nested one, because `...CartResponse` is spread
        // inline and its fields live in this same JSON object.
        val fragments = Fragments.fromResponse(this)
        UpdateCartItem(__typename, fragments)
      }
    }

    /**
     * The fragments for this object.
     */
    data class Fragments(
      public val cartResponse: CartResponse2
    ) {
      /**
       * `writeFragment` writes the fragment's fields into the current object, matching how
       * `fromResponse` reads them from the same level.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(cartResponse.marshaller)
      }

      public companion object {
        /**
         * The single fragment field is keyed on `__typename`. It is the only field this object
         * reads.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        public fun fromResponse(reader: ResponseReader): Fragments = reader.run {
          // The fragment field has no type conditions, and the result is asserted non-null. A null
          // from readFragment throws instead of producing Fragments without a CartResponse2.
          val cartResponse = readFragment<CartResponse2>(RESPONSE_FIELDS[0]) { fragmentReader ->
            CartResponse2.map(fragmentReader)
          }!!
          // `cartResponse` is non-null at this point, so every `Fragments` instance carries a
          // `CartResponse2`.
          Fragments(cartResponse)
        }
      }
    }
  }

  /**
   * Holds the operation-wide constants, which are created once and shared by every instance.
   */
  companion object {
    /**
     * This name must match the operation name declared in `QUERY_DOCUMENT`.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateCartItem"
    }

    /**
     * `${'$'}` gives a literal dollar sign in Kotlin string templates, `trimMargin` removes the
     * leading `|` margins, and `minify` shortens the whitespace before sending. Every fragment
     * that is spread anywhere is defined in this same text, since the server resolves fragment
     * spreads only within the document it receives. `$zipCode` is the only nullable variable. It
     * feeds every `shop(zip:)` field, while `$imagesFormat` is used only in `BaseArticle`'s
     * `images`.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UpdateCartItem(${'$'}sku: String!, ${'$'}zipCode: String, ${'$'}quantity: Int!, ${'$'}assemblyServiceAdded: Boolean!, ${'$'}electronicsDisposalAdded: Boolean!, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}locale: Locale!) {
      |  updateCartItem(sku: ${'$'}sku, quantity: ${'$'}quantity, assemblyServiceAdded: ${'$'}assemblyServiceAdded, electronicsDisposalAdded: ${'$'}electronicsDisposalAdded, zipCode: ${'$'}zipCode) {
      |    __typename
      |    ...CartResponse
      |  }
      |}
      |fragment CartResponse on CartResponse {
      |  __typename
      |  cart {
      |    __typename
      |    currency
      |    discountTotal
      |    subTotal
      |    grandTotal
      |    totalItems
      |    voucher {
      |      __typename
      |      code
      |      method
      |      details {
      |        __typename
      |        ... on CartCascadingRelativeVoucherDetails {
      |          amountUntilNextDiscount
      |          nextDiscount
      |        }
      |        ... on CartCascadingAbsoluteVoucherDetails {
      |          amountUntilNextDiscount
      |          nextDiscount
      |        }
      |      }
      |    }
      |    savingsTotal
      |    shippingTotal
      |    giftCardsDeductionTotal
      |    amountDue
      |    preShipping {
      |      __typename
      |      amountDue
      |      savingsTotal
      |    }
      |    ecoMobilierTotal
      |    giftCards {
      |      __typename
      |      id
      |      maskedCode
      |      balance
      |      remainingBalance
      |      validUntil
      |    }
      |    subOrders {
      |      __typename
      |      shippingSubTotal
      |      deliveryTypes
      |      shop(locale: ${'$'}locale) {
      |        __typename
      |        name
      |        shippingInfo_v4 {
      |          __typename
      |          ...ShopShippingInfo
      |        }
      |      }
      |    }
      |    items {
      |      __typename
      |      quantity
      |      withAssemblyService
      |      withElectronicsDisposal
      |      deliveries {
      |        __typename
      |        quantity
      |        isDelayed
      |        deliveryTime {
      |          __typename
      |          unit
      |          period
      |          numberOfDays
      |        }
      |        deliveryGroup
      |        transportationType
      |        possibleDeliveryDateMin
      |        possibleDeliveryDateMax
      |      }
      |      article(locale: ${'$'}locale) {
      |        __typename
      |        ...BaseArticle
      |        stock {
      |          __typename
      |          quantity
      |        }
      |        bestOffer {
      |          __typename
      |          shop(zip: ${'$'}zipCode) {
      |            __typename
      |            name
      |            shippingInfo_v4 {
      |              __typename
      |              ...ShopShippingInfo
      |            }
      |          }
      |        }
      |        assembly {
      |          __typename
      |          sku
      |          title
      |          price
      |          currency
      |        }
      |        hasElectricItem
      |      }
      |      selectedOffer {
      |        __typename
      |        ...ArticleOffer
      |      }
      |    }
      |  }
      |  messages {
      |    __typename
      |    code
      |    global
      |    affectedItems {
      |      __typename
      |      article(locale: ${'$'}locale) {
      |        __typename
      |        sku
      |      }
      |    }
      |  }
      |  error
      |}
      |fragment ShopShippingInfo on ShopShippingInfoV4 {
      |  __typename
      |  description
      |  legalInfo
      |  tables {
      |    __typename
      |    rows {
      |      __typename
      |      ...ShopShippingInfoTableHeaderRow
      |      ...ShopShippingInfoTableDataRow
      |    }
      |    title
      |  }
      |}
      |fragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {
      |  __typename
      |  columns {
      |    __typename
      |    ...ShippingInfoTableColumn
      |  }
      |}
      |fragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {
      |  __typename
      |  columns {
      |    __typename
      |    ...ShippingInfoTableColumn
      |  }
      |}
      |fragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {
      |  __typename
      |  textColor
      |  value
      |}
      |fragment BaseArticle on Article {
      |  __typename
      |  sku
      |  parentSku
      |  images(limit: 1, format: ${'$'}imagesFormat) {
      |    __typename
      |    path
      |  }
      |  name
      |  variantName
      |  labels {
      |    __typename
      |    type
      |    value
      |  }
      |  energyClass_v3 {
      |    __typename
      |    class
      |  }
      |  bestOffer {
      |    __typename
      |    blockedForB2B
      |    shop(zip: ${'$'}zipCode) {
      |      __typename
      |      name
      |    }
      |  }
      |  ...PricesFragment
      |  brand {
      |    __typename
      |    name
      |  }
      |  breadcrumbs {
      |    __typename
      |    ...ProductBreadcrumb
      |  }
      |  ...DeliveryFragment
      |  resources(type: MODEL_3D_WITH_TEXTURE) {
      |    __typename
      |    path
      |  }
      |  ratings {
      |    __typename
      |    count
      |    average
      |  }
      |  sponsored {
      |    __typename
      |    id
      |  }
      |  sellable
      |  materialType_v2
      |}
      |fragment PricesFragment on Article {
      |  __typename
      |  prices {
      |    __typename
      |    currency
      |    regular {
      |      __typename
      |      value
      |    }
      |    special {
      |      __typename
      |      value
      |      discount
      |    }
      |    rrp {
      |      __typename
      |      value
      |      discount
      |    }
      |    installment {
      |      __typename
      |      value
      |      rate
      |      months
      |    }
      |    tax {
      |      __typename
      |      ecoMobilier {
      |        __typename
      |        code
      |        codeDescription
      |        ecoCode
      |        amountWithoutVat
      |        amountWithVat
      |      }
      |    }
      |    measurement {
      |      __typename
      |      ...UnitPriceFragment
      |    }
      |  }
      |}
      |fragment DeliveryFragment on Article {
      |  __typename
      |  delivery_v2 {
      |    __typename
      |    type
      |    time {
      |      __typename
      |      ...ArticleDeliveryTime
      |    }
      |    flags {
      |      __typename
      |      fastDelivery
      |      deliveryToCurb
      |      lowWarehouseQuantity
      |    }
      |    availability {
      |      __typename
      |      possibleDeliveryDateMin
      |      possibleDeliveryDateMax
      |      possibleShippingTime {
      |        __typename
      |        ...ArticleDeliveryTime
      |      }
      |      totalWarehouseQuantity
      |    }
      |    shippingMethod
      |  }
      |}
      |fragment ProductBreadcrumb on ArticleBreadcrumb {
      |  __typename
      |  id
      |  name
      |}
      |fragment UnitPriceFragment on ArticleUnitPricingMeasure {
      |  __typename
      |  unit
      |  quantity
      |  value
      |}
      |fragment ArticleDeliveryTime on ArticleDeliveryTime {
      |  __typename
      |  numberOfDays
      |  unit
      |  period
      |}
      |fragment ArticleOffer on ArticleOffer {
      |  __typename
      |  isHome24
      |  blockedForB2B
      |  shop(zip: ${'$'}zipCode) {
      |    __typename
      |    name
      |    logo(format: PNG)
      |    email
      |    phone
      |    workingHours
      |    legalInfo {
      |      __typename
      |      title
      |      content
      |    }
      |    shippingInfo_v4 {
      |      __typename
      |      ...ShopShippingInfo
      |    }
      |  }
      |}
      """.trimMargin()
    )
  }
}
