/*
 * Defines a GraphQL mutation that saves an article for later by SKU and removes that same SKU from
 * the cart in one request. It returns the saved articles and the updated cart. The four
 * constructor values become request variables through the `variables` object, and
 * `composeRequestBody` combines them with the operation id and the minified query document. On the
 * way back, `responseFieldMapper` hands the reader to `Data.map`, which descends into
 * `SaveArticleForLater` or `RemoveFromCart` and their fragment holders. Each `marshaller` walks
 * the same `RESPONSE_FIELDS` tables in reverse to write a parsed result back out.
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
import app.content.BaseArticle
import app.content.CartResponse2
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * The four constructor values are the only inputs. `equals`, `hashCode`, `toString` and both
 * variable writers read them directly, so two instances built from equal values act as the same
 * operation.
 */
class SaveArticleForLaterMutation(
  val sku: String,
  val zipCode: Input<String>,
  val imagesFormat: ArticleImageFormat,
  val locale: Locale2,
) : BaseMutation<SaveArticleForLaterMutation.Data, SaveArticleForLaterMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables in request order. `sku`, `imagesFormat` and `locale` are always
    // written, matching the non-null `String!`, `ArticleImageFormat!` and `Locale!` declarations
    // in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer->
      writer.writeString("sku", sku)
      // `defined` separates "not supplied" from "supplied as null". An undefined `zipCode` is left
      // out of the request entirely. `Input.fromNullable(null)` is defined, so `zipCode` is still
      // written, with a null value.
      if (zipCode.defined) {
        writer.writeString("zipCode", zipCode.value)
      }
      // Enums go over the wire as their `rawValue` strings, not their Kotlin names.
      writer.writeString("imagesFormat", imagesFormat.rawValue)
      writer.writeString("locale", locale.rawValue)
    }

    // Builds the same key set as `marshaller`, including skipping an undefined `zipCode`. However,
    // it stores the enum objects themselves rather than their raw strings. The `"sku"` and
    // `"locale"` names here are what the `"variableName"` references in the `RESPONSE_FIELDS`
    // tables look up.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<kotlin.String, Any?>()
      result["sku"] = sku
      if (zipCode.defined) {
        result["zipCode"] = zipCode.value
      }
      result["imagesFormat"] = imagesFormat
      result["locale"] = locale
      return result
    }
  }

  /**
   * A fixed id for this exact query document, used where the request is sent by id instead of by
   * full text. Editing `QUERY_DOCUMENT` without changing this id would pair the id with text the
   * server does not expect.
   */
  override fun operationId(): String = "061366d27f6cb2e32e22d8c9a7a6cdba2f582d884bf54f8b2fb5c518d4bb5522"

  /**
   * Parsing always starts at `Data.map` with a reader positioned on the response's `data` object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * `Data` is already the type callers receive, so no wrapping is applied.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates the whole body to `OperationRequestBodyComposer`, which pulls `operationId()`,
   * `queryDocument()`, `name()` and `variables()` from this instance. `autoPersistQueries` and
   * `withQueryDocument` choose whether the id, the document text or both are included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Compares the same four values that `hashCode` mixes, keeping the two consistent. `zipCode` is
   * compared as an `Input`, so an undefined value and one defined as null count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SaveArticleForLaterMutation) {
      return false
    }
    if (this.sku != other.sku) {
      return false
    }
    if (this.zipCode != other.zipCode) {
      return false
    }
    if (this.imagesFormat != other.imagesFormat) {
      return false
    }
    if (this.locale != other.locale) {
      return false
    }
    return true
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Standard multiply-by-31 fold in declaration order. For example, with `sku` hashing to 1 and
   * the other three to 0, the result is `((1*31+0)*31+0)*31+0 = 29791`.
   */
  override fun hashCode(): Int {
    var result = sku.hashCode()
    result = 31 * result + (zipCode.hashCode())
    result = 31 * result + (imagesFormat.hashCode())
    result = 31 * result + (locale.hashCode())
    return result
  }

  override fun toString(): String = "SaveArticleForLaterMutation(sku=$sku, zipCode=$zipCode, imagesFormat=$imagesFormat, locale=$locale)"

  /**
   * Both root fields are nullable: a failure in either mutation can arrive as null without
   * discarding the other's result.
   */
  data class Data(
    val saveArticleForLater: SaveArticleForLater?,
    val removeFromCart: RemoveFromCart?,
  ) : Operation.Data {
    /**
     * A null child passes a null marshaller to `writeObject`, which writes the field as null
     * rather than omitting it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeObject(RESPONSE_FIELDS[0], saveArticleForLater?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], removeFromCart?.marshaller())
    }

    companion object {
      /**
       * Each field carries a `sku` argument that refers to the `sku` variable rather than a
       * literal. The argument map therefore resolves against `valueMap()` when fields are keyed.
       * The `true` marks both fields as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("saveArticleForLater", "saveArticleForLater", mapOf<String, Any?>("sku" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "sku")), true, null),
      ResponseField.forObject("removeFromCart", "removeFromCart", mapOf<String, Any?>("sku" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "sku")), true, null)
      )

      /**
       * Reads the two root fields in table order. `readObject` only calls the nested `map` when
       * the field is non-null; otherwise it yields null.
       */
      fun map(reader: ResponseReader): Data {
        val saveArticleForLater = reader.readObject(RESPONSE_FIELDS[0]) { objectReader ->
          SaveArticleForLater.map(objectReader) }
        val removeFromCart = reader.readObject(RESPONSE_FIELDS[1]) { objectReader ->
          RemoveFromCart.map(objectReader) }
        return Data(saveArticleForLater = saveArticleForLater, removeFromCart = removeFromCart)
      }
    }
  }

  /**
   * The result of saving an article: the server's type name plus the list of articles, each read
   * through the `BaseArticle` fragment.
   */
  data class SaveArticleForLater(
    val __typename: String,
    val articles: List<Article>,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // `value?.forEach` tolerates a null list, but `articles` is non-null here, so every element
      // is written as an object. An empty list writes an empty array.
      writer.writeList(RESPONSE_FIELDS[1], articles) { value, listItemWriter->
        value?.forEach { article ->
          listItemWriter.writeObject(article.marshaller())
        }
      }
    }

    companion object {
      /**
       * The `articles` field takes the `locale` variable, so cache keys for it differ per locale.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("articles", "articles", mapOf<String, Any?>("locale" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "locale")), false, null)
      )

      fun map(reader: ResponseReader): SaveArticleForLater {
        // `__typename` is declared non-null; a missing value throws at the `!!`.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null list and any null element each throw, at the outer `!!` and at `it!!`
        // respectively. An empty array maps to an empty list.
        val articles = reader.readList(RESPONSE_FIELDS[1]) { listItemReader->
          listItemReader.readObject { objectReader ->
           Article.map(objectReader)
          }
        }!!.map { it!! }
        return SaveArticleForLater(__typename = __typename, articles = articles)
      }
    }
  }

  /**
   * The `removeFromCart` result: its type name plus the cart, read through the `CartResponse`
   * fragment.
   */
  data class RemoveFromCart(
    val __typename: String,
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written onto the same writer as `__typename`, not into a nested
      // object, mirroring how the fragment is spread in the query.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val cartResponse: CartResponse2,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
        writer.writeFragment(cartResponse.marshaller)
      }

      companion object {
        /**
         * The fragment is keyed on `__typename`. The reader uses the already-read type name to
         * decide whether the `CartResponse` fragment applies.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          // The `!!` requires the fragment to apply; a response whose type does not match
          // `CartResponse` throws here.
          val cartResponse = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            CartResponse2.map(fragmentReader) }!!
          return Fragments(cartResponse = cartResponse)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * `__typename` must be read first so that `Fragments.map`, given this same reader, can match
       * the fragment against it.
       */
      fun map(reader: ResponseReader): RemoveFromCart {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed down, so the fragment's fields come from the same JSON object
        // as `__typename`.
        val fragments = Fragments.map(reader)
        return RemoveFromCart(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * One saved article: its type name plus the fields selected by the `BaseArticle` fragment.
   */
  data class Article(
    val __typename: String,
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in `RemoveFromCart`, the fragment's fields are flattened onto this object's writer.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val baseArticle: BaseArticle,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer->
        writer.writeFragment(baseArticle.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          // Throws if the `BaseArticle` fragment does not apply to the returned type, so each list
          // element must be an `Article`.
          val baseArticle = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            BaseArticle.map(fragmentReader) }!!
          return Fragments(baseArticle = baseArticle)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per list element by `SaveArticleForLater.map`, with a reader scoped to that
       * element.
       */
      fun map(reader: ResponseReader): Article {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Article(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * `${'$'}` inserts a literal dollar sign, which Kotlin would otherwise treat as a string
     * template, so `$sku` and the other variables reach the server as GraphQL variables.
     * `imagesFormat` is used only inside `BaseArticle`, as `images(limit: 1, ...)`. `zipCode`
     * feeds every `shop(zip:)` selection, and `locale` feeds `articles`, `shop` and `article`. The
     * document is minified once, when the companion object is initialized.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SaveArticleForLater(${'$'}sku: String!, ${'$'}zipCode: String, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}locale: Locale!) {\n" +
    "  saveArticleForLater(sku: ${'$'}sku) {\n" +
    "    __typename\n" +
    "    articles(locale: ${'$'}locale) {\n" +
    "      __typename\n" +
    "      ...BaseArticle\n" +
    "    }\n" +
    "  }\n" +
    "  removeFromCart(sku: ${'$'}sku) {\n" +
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
     * Gives the same name as the `mutation SaveArticleForLater` header in the document. The
     * composer sends this name alongside the query.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SaveArticleForLater"
    }
  }
}
