/*
 * Defines a GraphQL mutation that removes a gift card from a cart by id, optionally scoped by a
 * zip code, and parses the returned cart into typed Kotlin objects. The constructor arguments feed
 * a variables object, which Apollo serializes alongside the minified query document or the
 * operation id when composeRequestBody builds the request. On the way back, responseFieldMapper
 * hands a ResponseReader to Data.map, which reads the removeGiftCard object, its __typename, and
 * then the CartResponse fragment fields from that same object level into CartResponse2. The Data
 * classes also carry marshallers that write the parsed values back out in the same field order.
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
 * Equality, hashing and toString cover exactly the four constructor values, so two instances with
 * the same arguments describe the same request.
 */
class RemoveGiftCardMutation(
  val id: String,
  val zipCode: Input<String>,
  val locale: Locale2,
  val imagesFormat: ArticleImageFormat
) : BaseMutation<RemoveGiftCardMutation.Data, RemoveGiftCardMutation.Data, Operation.Variables> {
  /**
   * Marked transient because it is rebuilt entirely from the constructor fields and holds no state
   * of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes each variable to the request body; locale and imagesFormat go out as their raw string
    // values rather than as enum objects.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", id)
      // An undefined Input leaves the zipCode key out entirely, while a defined Input whose value
      // is null writes an explicit null; the server can treat those two cases differently.
      if (zipCode.defined) {
        writer.writeString("zipCode", zipCode.value)
      }
      writer.writeString("locale", locale.rawValue())
      writer.writeString("imagesFormat", imagesFormat.rawValue())
    }

    // Builds the same variables as the marshaller but keeps locale and imagesFormat as the enum
    // instances, not their raw strings.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", id)
      // Follows the same defined check as the marshaller, so the map and the request body agree on
      // whether zipCode is present.
      if (zipCode.defined) {
        put("zipCode", zipCode.value)
      }
      put("locale", locale)
      put("imagesFormat", imagesFormat)
    }
  }

  /**
   * Fixed identifier sent instead of or alongside the document when persisted queries are used; it
   * has to match the server's registration of this exact document text.
   */
  override fun operationId(): String = "8c657de6d062c9050cd81c194bcd8dc8fe074b19459cf6da56319e383578e893"

  /**
   * Apollo calls this with a reader positioned at the response's data object; parsing then
   * descends through Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.map(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates to Apollo's composer, which uses the two flags to decide whether to include the
   * operation id, the query text, or both; scalarTypeAdapters serialize any custom scalars in the
   * variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is used as both the raw and the wrapped result type, so it passes through unchanged,
   * including null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Uses the usual multiply-by-31 fold; with field hashes a, b, c, d the result is
   * ((a*31+b)*31+c)*31+d, and Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + zipCode.hashCode()
    result = result * 31 + locale.hashCode()
    result = result * 31 + imagesFormat.hashCode()
    return result
  }

  /**
   * Reference identity short-circuits; otherwise all four arguments must match, including whether
   * zipCode is defined.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is RemoveGiftCardMutation &&
        id == other.id &&
        zipCode == other.zipCode &&
        locale == other.locale &&
        imagesFormat == other.imagesFormat
  }

  override fun toString(): String = "RemoveGiftCardMutation(id=$id, zipCode=$zipCode, locale=$locale, imagesFormat=$imagesFormat)"

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveGiftCard"
    }

    /**
     * trimMargin strips everything up to each leading "|", and ${'$'} emits a literal dollar sign
     * so Kotlin does not interpolate the GraphQL variable names. Minifying then compacts the
     * whitespace. $locale feeds the shop and article fields, $zipCode feeds every shop(zip:)
     * lookup, and $imagesFormat feeds images(format:).
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
    |mutation RemoveGiftCard(${'$'}id: String!, ${'$'}zipCode: String, ${'$'}locale: Locale!, ${'$'}imagesFormat: ArticleImageFormat!) {
    |  removeGiftCard(id: ${'$'}id, zipCode: ${'$'}zipCode) {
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

  /**
   * Root of the parsed response; removeGiftCard is nullable because its response field is declared
   * optional.
   */
  data class Data(
    val removeGiftCard: RemoveGiftCard?
  ) : Operation.Data {
    /**
     * A null removeGiftCard is written as a null object for the field rather than being skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], removeGiftCard?.marshaller())
    }

    /**
     * typename holds the concrete GraphQL type of the returned object, and fragments carries the
     * CartResponse selection parsed from that same object.
     */
    data class RemoveGiftCard(
      val typename: String,
      val fragments: Fragments
    ) {
      /**
       * Writes __typename first, then has the fragment write its fields into the same writer, so
       * they land at this object's level rather than in a nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        fragments.marshaller().marshal(writer)
      }

      data class Fragments(
        val cartResponse: CartResponse2
      ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(cartResponse.marshaller)
        }

        companion object {
          /**
           * The fragment entry carries no type conditions (null), so the reader always attempts
           * the CartResponse fragment.
           */
          val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

          /**
           * Reads from the same reader as its parent; fragment fields sit directly on the
           * removeGiftCard object, not under a child key.
           */
          fun map(reader: ResponseReader): Fragments {
            // Throws if the reader yields no fragment, so a removeGiftCard object that cannot be
            // mapped to CartResponse2 fails the whole parse.
            val cartResponse = reader.readFragment<CartResponse2>(FIELDS[0]) { reader2 -> CartResponse2.map(reader2) }!!
            return Fragments(cartResponse = cartResponse)
          }
        }
      }

      companion object {
        /**
         * Both entries read the __typename key; map reads only the first, and the fragment has its
         * own field table.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

        fun map(reader: ResponseReader): RemoveGiftCard {
          // __typename is declared non-optional, and the !! turns a missing value into an
          // exception instead of a null.
          val typename = reader.readString(FIELDS[0])!!
          // Must run after the typename read, on the same reader, because the fragment's fields
          // belong to this object.
          val fragments = Fragments.map(reader)
          return RemoveGiftCard(typename = typename, fragments = fragments)
        }
      }
    }

    companion object {
      /**
       * The argument maps reference the operation variables id and zipCode by name rather than
       * holding literal values. They mirror the arguments that removeGiftCard takes in the query
       * document.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "removeGiftCard",
          "removeGiftCard",
          mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id"),
          "zipCode" to mapOf<String, Any>("kind" to "Variable", "variableName" to "zipCode")),
          true,
          null
        )
      )

      fun map(reader: ResponseReader): Data {
        // Yields null when the server returns null for removeGiftCard; otherwise the nested reader
        // is mapped by RemoveGiftCard.map.
        val removeGiftCard = reader.readObject<RemoveGiftCard>(FIELDS[0]) { reader2 -> RemoveGiftCard.map(reader2) }
        return Data(removeGiftCard = removeGiftCard)
      }
    }
  }
}
