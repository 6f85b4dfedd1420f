/*
 * Describes one GraphQL mutation that removes an article, given by sku, from the cart and reads
 * back the resulting cart through the CartResponse fragment. The constructor values become the
 * operation's variables: the private Variables object writes them into the request body and builds
 * the value map, and composeRequestBody passes the whole operation to Apollo's composer along with
 * the minified QUERY_DOCUMENT. On the way back, responseFieldMapper calls Data.map, which reads
 * the nullable removeFromCart object through RemoveFromCart.map and then Fragments.map, so one
 * response object yields both __typename and a CartResponse2. The marshallers walk the same tree
 * in the same order to write a Data back out, indexing the same companion RESPONSE_FIELDS arrays
 * as the mappers.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import app.content.CartResponse2
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * All four properties take part in equals, hashCode and toString, so two instances built from
 * equal values compare equal. Only sku and zipCode are passed as arguments to the removeFromCart
 * field. imagesFormat and locale are read only inside the fragments of QUERY_DOCUMENT.
 */
class RemoveFromCartMutation(
  val sku: String,
  val zipCode: Input<String>,
  val imagesFormat: ArticleImageFormat,
  val locale: Locale2
) : BaseMutation<RemoveFromCartMutation.Data, RemoveFromCartMutation.Data, Operation.Variables> {
  /**
   * Returns a fixed identifier string. No other member of this class reads or derives it.
   */
  override fun operationId(): String = "92df7a53385e47bb35eae53502e88dd8970b7838e51f793e97d6026624842163"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes both flags and the scalar adapters through unchanged. The composer reads this
   * operation's variables(), queryDocument() and name() to build the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the single Variables object created at construction. Its marshaller and valueMap read
   * the constructor properties each time they are called, rather than a snapshot.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper object is created on every call. It only forwards to Data.map, so all parsing
   * rules live in the nested companions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  /**
   * Returns the parsed data unchanged, which is why Data appears as both type arguments of
   * BaseMutation.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Compares the fields in declaration order and stops at the first mismatch. zipCode is compared
   * as an Input, so an absent zip and an explicit null zip can differ if Input's own equality
   * tells them apart.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RemoveFromCartMutation) {
      return false
    }
    if (sku != other.sku) {
      return false
    }
    if (zipCode != other.zipCode) {
      return false
    }
    if (imagesFormat != other.imagesFormat) {
      return false
    }
    return locale == other.locale
  }

  /**
   * Combines the hash codes with the usual multiply-by-31 scheme, and Int overflow wraps silently.
   * For example, if the sku, zipCode, imagesFormat and locale hash to 1, 2, 3 and 4, the steps
   * give 1, then 33, then 1026, then 31810.
   */
  override fun hashCode(): Int {
    var h = sku.hashCode()
    h = h * 31 + zipCode.hashCode()
    h = h * 31 + imagesFormat.hashCode()
    h = h * 31 + locale.hashCode()
    return h
  }

  override fun toString(): String {
    return "RemoveFromCartMutation(sku=$sku, zipCode=$zipCode, imagesFormat=$imagesFormat, locale=$locale)"
  }

  /**
   * The root of the response tree. removeFromCart is null when the server returns no object for
   * that field, because the field descriptor is marked optional.
   */
  class Data(
    val removeFromCart: RemoveFromCart?
  ) : Operation.Data {
    /**
     * A null removeFromCart is written as a null object, so marshalling mirrors the optional read
     * in map.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], removeFromCart?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (removeFromCart != other.removeFromCart) {
        return false
      }
      return true
    }

    /**
     * For a null removeFromCart, Kotlin's nullable hashCode extension returns 0, so this never
     * throws.
     */
    override fun hashCode(): Int {
      return removeFromCart.hashCode()
    }

    override fun toString(): String {
      return "Data(removeFromCart=$removeFromCart)"
    }

    companion object {
      /**
       * The descriptor gives the response name and field name, the arguments, the optional flag
       * (true) and no conditions. Each argument is a Variable entry naming an operation variable,
       * and those names must match the keys written by the Variables object below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "removeFromCart",
          "removeFromCart",
          mapOf<String, Any>(
            "sku" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "sku"
            ),
            "zipCode" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "zipCode"
            )
          ),
          true,
          null
        )
      )

      fun responseFields(): Array<ResponseField> = RESPONSE_FIELDS

      /**
       * Reads the single object field and delegates its contents to RemoveFromCart.map. When the
       * field is null, the lambda is not used and Data holds null.
       */
      fun map(reader: ResponseReader): Data = Data(
        removeFromCart = reader.readObject<RemoveFromCart>(RESPONSE_FIELDS[0]) { reader ->
          RemoveFromCart.map(reader)
        }
      )
    }
  }

  /**
   * Pairs the concrete __typename with the fragment data that was read from the same response
   * object.
   */
  class RemoveFromCart(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment write its own fields into the same
     * writer. This is the same order in which map reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RemoveFromCart) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var h = __typename.hashCode()
      h = h * 31 + fragments.hashCode()
      return h
    }

    override fun toString(): String {
      return "RemoveFromCart(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Wraps the single CartResponse fragment spread. Its fields belong to the removeFromCart
     * object itself and not to a nested object.
     */
    class Fragments(
      val cartResponse: CartResponse2
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Delegates to the marshaller held by CartResponse2, so the fragment decides which
          // fields it writes.
          writer.writeFragment(cartResponse.marshaller)
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        if (cartResponse != other.cartResponse) {
          return false
        }
        return true
      }

      /**
       * Only one field takes part in the hash, so the result equals cartResponse.hashCode().
       */
      override fun hashCode(): Int {
        var h = cartResponse.hashCode()
        return h
      }

      override fun toString(): String {
        return "Fragments(cartResponse=$cartResponse)"
      }

      companion object {
        /**
         * A forFragment descriptor keyed on __typename with null conditions. The reader uses it to
         * hand the current object to the fragment mapper.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun responseFields(): Array<ResponseField> = RESPONSE_FIELDS

        /**
         * The non-null assertion throws a NullPointerException if the reader yields no fragment. A
         * RemoveFromCart therefore always carries a CartResponse2.
         */
        fun map(reader: ResponseReader): Fragments = Fragments(
          cartResponse = reader.readFragment<CartResponse2>(RESPONSE_FIELDS[0]) { reader ->
            CartResponse2.map(reader)
          }!!
        )
      }
    }

    companion object {
      /**
       * Both entries are identical non-optional string descriptors for __typename. map and
       * marshaller use only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun responseFields(): Array<ResponseField> = RESPONSE_FIELDS

      /**
       * __typename is required, so the assertion throws when it is missing. Fragments.map then
       * reads from the same reader, which lets the fragment see the same object's fields.
       */
      fun map(reader: ResponseReader): RemoveFromCart = RemoveFromCart(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.map(reader)
      )
    }
  }

  /**
   * Annotated to be left out of Java serialization of the mutation. It is initialized at
   * construction from the constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("sku", sku)
        // Skips the key entirely when zipCode is absent. A defined Input whose value is null is
        // still written, which sends an explicit null for the nullable String variable.
        if (zipCode.defined) {
          writer.writeString("zipCode", zipCode.value)
        }
        // Enum-like values are written by their rawValue strings, while valueMap below stores the
        // objects themselves.
        writer.writeString("imagesFormat", imagesFormat.rawValue)
        writer.writeString("locale", locale.rawValue)
      }
    }

    // A LinkedHashMap keeps insertion order, so the keys come out as sku, zipCode (when defined),
    // imagesFormat, locale. This is the same order the marshaller writes them.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("sku", sku)
      if (zipCode.defined) {
        put("zipCode", zipCode.value)
      }
      // Stores the ArticleImageFormat and Locale2 objects rather than their raw strings, unlike
      // the marshaller.
      put("imagesFormat", imagesFormat)
      put("locale", locale)
    }
  }

  companion object {
    /**
     * The document is minified once, when the companion is initialized. In a raw Kotlin string the
     * dollar sign cannot be escaped, so each ${'$'} produces a literal $ for a GraphQL variable.
     * trimMargin removes everything up to and including each leading |. The variable types in the
     * header (sku as String!, zipCode as nullable String, imagesFormat and locale as non-null)
     * line up with the non-null and Input properties of the constructor.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation RemoveFromCart(${'$'}sku: String!, ${'$'}zipCode: String, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}locale: Locale!) {
      |  removeFromCart(sku: ${'$'}sku, zipCode: ${'$'}zipCode) {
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

    /**
     * The returned name matches the mutation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveFromCart"
    }
  }
}
