/*
 * Builds and parses the AddToCartBatch GraphQL mutation for the Apollo client. The four
 * constructor arguments become the operation's variables, once as a plain map and once as JSON
 * written by an input marshaller, while a fixed minified query document, operation id and name
 * describe the request. Responses go from responseFieldMapper into Data.fromResponse, which reads
 * the optional addToCartBatch object: first its __typename, then the CartResponse fragment mapped
 * by CartResponse2. Each response class also has a marshaller that writes the same fields back in
 * the same order, plus value-based equals, hashCode and toString. Nothing changes after
 * construction; the variables object reads the constructor properties each time it is asked.
 */
package queries

import app.content.CartResponse2
import okio.ByteString
import type.AddToCartItem
import type.ArticleImageFormat
import type.Locale2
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
 * Data serves as both the parsed and the wrapped result type, so wrapData can hand it back
 * unchanged. zipCode is an Input so a caller can leave it out entirely instead of sending null.
 */
class AddToCartBatchMutation(
    val items: List<AddToCartItem>,
    val zipCode: Input<String>,
        val imagesFormat: ArticleImageFormat,
        val locale: Locale2
) : BaseMutation<AddToCartBatchMutation.Data, AddToCartBatchMutation.Data, Operation.Variables> {
  /**
   * Transient keeps Java serialization from writing this anonymous object, which holds a reference
   * back to the enclosing mutation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call from the current constructor properties. Enums go in here as
    // enum values, while the marshaller below writes their rawValue strings.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("items", items)
        // Input.defined separates absent from explicit null: an absent zipCode adds no key at all,
        // and a defined one whose value is null stores null under the key. zipCode is the only
        // nullable variable the query declares.
        if (zipCode.defined) {
          put("zipCode", zipCode.value)
        }
        put("imagesFormat", imagesFormat)
      put("locale",locale)

    }

    // Writes the JSON variables in the same order as valueMap and follows the same zipCode rule.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Each AddToCartItem serialises itself through its own marshaller, and an empty list
        // becomes an empty array.
        writer.writeList("items") { listItemWriter ->
          items.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
          }
        }
        // An absent zipCode is skipped. A defined one with a null value is passed to writeString
        // as null.
        if (zipCode.defined) {
          writer.writeString("zipCode", zipCode.value)
        }
        // imagesFormat and locale are required by the query, so they are always written, as their
        // rawValue strings.
        writer.writeString("imagesFormat",imagesFormat.rawValue )
        writer.writeString("locale",locale.rawValue )
      }
    }
  }

  /**
   * Fixed identifier the client can send instead of the full document when persisted queries are
   * used. It is paired with QUERY_DOCUMENT, so the two have to be kept in step.
   */
  override fun operationId(): String = "04774ae781153566ccd3250ad9099cdb27e0a8b954254f1ebba4112aa6205abb"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates to the Apollo composer, which builds the JSON body from the operation's id, name and
   * variables and, depending on the two flags, the query document.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Value equality over all four inputs, so two mutations built from equal items, zipCode,
   * imagesFormat and locale compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddToCartBatchMutation) return false
    if (items != other.items) return false
    if (zipCode != other.zipCode) return false
    if (imagesFormat != other.imagesFormat) return false
    return locale == other.locale
  }

  /**
   * Uses the usual 31-based combination. With element hashes 1, 2, 3, 4 the result is
   * ((1*31+2)*31+3)*31+4 = 1026*31+4 = 31810. Larger values wrap silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = items.hashCode()
    result = 31 * result + zipCode.hashCode()
    result = 31 * result + imagesFormat.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun toString(): String {
    return "AddToCartBatchMutation(items=$items, zipCode=$zipCode, imagesFormat=$imagesFormat, locale=$locale)"
  }

  /**
   * The selection under addToCartBatch: the __typename plus the CartResponse fragment's fields,
   * which sit in the same JSON object rather than a nested one.
   */
  class AddToCartBatch(
    val typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment write its fields into this same object,
     * the same order fromResponse reads them in.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], typename)
        writer.writeFragment(fragments.marshaller())
      }
    }

    /**
     * Equality here also depends on how CartResponse2 implements equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddToCartBatch) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "AddToCartBatch(__typename=$typename, fragments=$fragments)"
    }

    /**
     * Wraps the CartResponse fragment spread, parsed as a CartResponse2 model.
     */
    class Fragments(
      val cartResponse: CartResponse2
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(cartResponse.marshaller)
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (cartResponse != other.cartResponse) return false
        return true
      }

      override fun hashCode(): Int {
        var result = cartResponse.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(cartResponse=$cartResponse)"
      }

      companion object {
        /**
         * A fragment field keyed on __typename with no type conditions, used as the key for
         * readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

        /**
         * Reads from the same reader as the parent object. The !! turns a null fragment result
         * into a NullPointerException instead of a Fragments holding null.
         */
        fun fromResponse(reader: ResponseReaderAlias): Fragments {
          val cartResponse = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            CartResponse2.map(reader)
          }!!
          return Fragments(cartResponse)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("__typename", "__typename", null, false, null))

      /**
       * __typename is read as a non-optional string, and !! throws if the reader returns null. The
       * fragment is then read from the same reader, so both come from one JSON object.
       */
      fun fromResponse(reader: ResponseReader): AddToCartBatch {
        return AddToCartBatch(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.fromResponse(reader))
      }
    }
  }

  /**
   * Root of the parsed response. addToCartBatch is null when the server returns null for that
   * field, which the field definition below allows.
   */
  class Data(
    val addToCartBatch: AddToCartBatch?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null addToCartBatch is written as an explicit null object, not left out.
        writer.writeObject(RESPONSE_FIELDS[0], if (addToCartBatch != null) addToCartBatch.marshaller() else null)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (addToCartBatch != other.addToCartBatch) return false
      return true
    }

    override fun hashCode(): Int {
      // A null addToCartBatch hashes to 0.
      var result = addToCartBatch?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "Data(addToCartBatch=$addToCartBatch)"
    }

    companion object {
      /**
       * The argument map points the field at the items and zipCode variables, matching the
       * arguments in the query text, and true marks the field optional. locale and imagesFormat
       * are used only deeper in the document, so they are not listed here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forObject("addToCartBatch", "addToCartBatch", mapOf("items" to mapOf("kind" to "Variable", "variableName" to "items"), "zipCode" to mapOf("kind" to "Variable", "variableName" to "zipCode")), true, null))

      /**
       * readObject runs the lambda only for a non-null object and otherwise yields null, which
       * becomes a Data with no addToCartBatch.
       */
      fun fromResponse(reader: ResponseReader): Data {
        return Data(reader.readObject<AddToCartBatch>(RESPONSE_FIELDS[0]) { reader ->
          AddToCartBatch.fromResponse(reader)
        })
      }
    }
  }

  /**
   * Returns the single variables instance created at construction.
   */
  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for parsing. The client hands the root reader here, and all reading below goes
   * through Data.fromResponse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.fromResponse(responseReader)
  }

  companion object {
    /**
     * Has to match the mutation name used in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddToCartBatch"
    }

    /**
     * Built once when the class loads. trimMargin strips the margin bars, minify compacts the
     * whitespace, and ${'$'} inserts a literal dollar sign so Kotlin does not treat the GraphQL
     * variables as string templates. Every fragment referenced, including those used inside other
     * fragments, is defined in this one string, as a single GraphQL document requires.
     * imagesFormat reaches only the images selection in BaseArticle, locale reaches the article
     * and shop fields, and zipCode feeds every shop(zip:) selection as well as the root field.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation AddToCartBatch(${'$'}items: [AddToCartItem!]!, ${'$'}zipCode: String, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}locale: Locale!) {
        |  addToCartBatch(items: ${'$'}items, zipCode: ${'$'}zipCode) {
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
        """.trimMargin())
  }
}

/**
 * Same type as ResponseReader, so Fragments.fromResponse accepts the reader that
 * AddToCartBatch.fromResponse passes in.
 */
private typealias ResponseReaderAlias = ResponseReader
