/*
 * Defines one GraphQL query operation for the Apollo runtime, along with typed response models.
 * The query fetches visitor configuration, the user's cart, wishlist and alteRia state, and a
 * search key string under the alias apiKey. The constructor values become request variables
 * through the private variables object, and composeRequestBody hands this operation to the library
 * composer, which reads its name, document, id and variables. On the response side,
 * responseFieldMapper calls Data.invoke, which walks the nested companion invoke functions (User
 * to Cart to Cart1, Wishlist to Article to BaseArticle), reading fields in FIELDS order. Each
 * model's marshaller writes the same fields back in the same order, so each FIELDS array, its
 * invoke reader and its marshaller must be edited together.
 */
package queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.BaseArticle
import okio.ByteString
import type.ArticleImageFormat
import type.ClubStatus
import type.GraphQLSourceType
import type.Locale2

/**
 * Equality, hashCode and copy cover only the three constructor values, so two queries with equal
 * locale, zipCode and imagesFormat compare equal.
 */
data class GetInitialAppContentQuery(
  val locale: Locale2,
  val zipCode: Input<String>,
  val imagesFormat: ArticleImageFormat
) : BaseQuery<GetInitialAppContentQuery.Data, GetInitialAppContentQuery.Data, Operation.Variables> {
  /**
   * Returns a fixed identifier for this operation; when autoPersistQueries is true, the library
   * composer sends it so the server can match a stored document instead of relying only on the
   * document text.
   */
  override fun operationId(): String {
    return "8b2bd225d0acb7625c9173aff085faf30d6d249023fb1f4b3c293c8aa7105716"
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so wrapping is the identity and a null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The runtime calls the returned mapper for each response; parsing starts at Data.invoke, which
   * recurses into every nested model.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader ->
      Data.invoke(responseReader)
    }
  }

  /**
   * withQueryDocument decides whether the document text goes into the body, and autoPersistQueries
   * decides whether the operation id is sent; scalarTypeAdapters serialize any custom scalar
   * values among the variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, holding the locale and imagesFormat objects themselves
    // rather than their rawValue strings. For example, Input.absent() for zipCode yields only the
    // locale and imagesFormat keys, while Input.fromNullable(null) yields a zipCode entry holding
    // null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["locale"] = this@GetInitialAppContentQuery.locale
      // zipCode is only sent when it was explicitly set
      if (this@GetInitialAppContentQuery.zipCode.defined) {
        this["zipCode"] = this@GetInitialAppContentQuery.zipCode.value
      }
      this["imagesFormat"] = this@GetInitialAppContentQuery.imagesFormat
    }

    // Writes the JSON variables, with locale and imagesFormat as their rawValue strings; the keys
    // and the defined check must match valueMap so that both views of the variables agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("locale", this@GetInitialAppContentQuery.locale.rawValue)
      // A defined Input whose value is null still writes zipCode as an explicit null, which
      // differs from leaving the key out.
      if (this@GetInitialAppContentQuery.zipCode.defined) {
        writer.writeString("zipCode", this@GetInitialAppContentQuery.zipCode.value)
      }
      writer.writeString("imagesFormat", this@GetInitialAppContentQuery.imagesFormat.rawValue)
    }
  }

  /**
   * Root of the parsed response; visitorConfiguration may be null, while user and apiKey are
   * required, and parsing fails if either is missing.
   */
  data class Data(
    val visitorConfiguration: VisitorConfiguration?,
    val user: GetInitialAppContentQuery.User,
    val apiKey: String
  ) : Operation.Data {
    /**
     * Writes entries in FIELDS index order; a null visitorConfiguration is written as a null
     * object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(GetInitialAppContentQuery.Data.FIELDS[0], visitorConfiguration?.marshaller())
      writer.writeObject(GetInitialAppContentQuery.Data.FIELDS[1], this@Data.user.marshaller())
      writer.writeString(GetInitialAppContentQuery.Data.FIELDS[2], this@Data.apiKey)
    }

    companion object {
      /**
       * apiKey is an alias: the response key is apiKey, but the server field is
       * searchThirdPartyIndex, called with the locale variable, so both readers and writers use
       * the alias.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("visitorConfiguration", "visitorConfiguration", null, true, null),
        ResponseField.forObject("user", "user", null, false, null),
        ResponseField.forString("apiKey", "searchThirdPartyIndex", mapOf(
          "locale" to mapOf(
            "kind" to "Variable",
            "variableName" to "locale"
          )
        ), false, null)
      )

      /**
       * Reads the three root fields by index. The !! on user and apiKey turns a null into a
       * NullPointerException, so one missing required field fails the whole Data parse.
       */
      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.Data = reader.run {
        val visitorConfiguration = readObject<GetInitialAppContentQuery.VisitorConfiguration>(GetInitialAppContentQuery.Data.FIELDS[0]) { reader ->
          GetInitialAppContentQuery.VisitorConfiguration.invoke(reader)
        }
        val user = readObject<GetInitialAppContentQuery.User>(GetInitialAppContentQuery.Data.FIELDS[1]) { reader ->
          GetInitialAppContentQuery.User.invoke(reader)
        }!!
        val apiKey = readString(GetInitialAppContentQuery.Data.FIELDS[2])!!
        GetInitialAppContentQuery.Data(
          visitorConfiguration = visitorConfiguration,
          user = user,
          apiKey = apiKey
        )
      }
    }
  }

  /**
   * Every field here is required, and the object is only built when the root visitorConfiguration
   * is present.
   */
  data class VisitorConfiguration(
    val __typename: String,
    val marketplace: Boolean,
    val alteRia: Boolean,
    val search: GraphQLSourceType,
    val crossDeviceHash: String
  ) {
    /**
     * search goes out as its rawValue string, mirroring how invoke reads it in as a string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[0], this@VisitorConfiguration.__typename)
      writer.writeBoolean(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[1], this@VisitorConfiguration.marketplace)
      writer.writeBoolean(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[2], this@VisitorConfiguration.alteRia)
      writer.writeString(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[3], this@VisitorConfiguration.search.rawValue)
      writer.writeString(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[4], this@VisitorConfiguration.crossDeviceHash)
    }

    companion object {
      /**
       * Only alteRia carries an argument, the locale variable, so its value depends on the locale
       * the query was built with.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("marketplace", "marketplace", null, false, null),
        ResponseField.forBoolean("alteRia", "alteRia", mapOf(
          "locale" to mapOf(
            "kind" to "Variable",
            "variableName" to "locale"
          )
        ), false, null),
        ResponseField.forEnum("search", "search", null, false, null),
        ResponseField.forString("crossDeviceHash", "crossDeviceHash", null, false, null)
      )

      /**
       * Reads each field in order; all five use !!, so any null aborts parsing of this object. The
       * enum arrives as a string and is converted by GraphQLSourceType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.VisitorConfiguration = reader.run {
        val __typename = readString(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[0])!!
        val marketplace = readBoolean(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[1])!!
        val alteRia = readBoolean(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[2])!!
        val search = GraphQLSourceType.safeValueOf(readString(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[3])!!)
        val crossDeviceHash = readString(GetInitialAppContentQuery.VisitorConfiguration.FIELDS[4])!!
        GetInitialAppContentQuery.VisitorConfiguration(
          __typename = __typename,
          marketplace = marketplace,
          alteRia = alteRia,
          search = search,
          crossDeviceHash = crossDeviceHash
        )
      }
    }
  }

  /**
   * cart and wishlist are nullable and stay null when absent from the response; alteRia is
   * required.
   */
  data class User(
    val __typename: String,
    val cart: GetInitialAppContentQuery.Cart?,
    val wishlist: GetInitialAppContentQuery.Wishlist?,
    val alteRia: GetInitialAppContentQuery.AlteRia
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.User.FIELDS[0], this@User.__typename)
      writer.writeObject(GetInitialAppContentQuery.User.FIELDS[1], cart?.marshaller())
      writer.writeObject(GetInitialAppContentQuery.User.FIELDS[2], wishlist?.marshaller())
      writer.writeObject(GetInitialAppContentQuery.User.FIELDS[3], this@User.alteRia.marshaller())
    }

    companion object {
      /**
       * The cart field takes the zipCode variable; if zipCode was left undefined, that variable is
       * absent from the request.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("cart", "cart", mapOf(
          "zipCode" to mapOf(
            "kind" to "Variable",
            "variableName" to "zipCode"
          )
        ), true, null),
        ResponseField.forObject("wishlist", "wishlist", null, true, null),
        ResponseField.forObject("alteRia", "alteRia", null, false, null)
      )

      /**
       * Parses nested objects through their own invoke functions; only alteRia is forced non-null
       * with !!.
       */
      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.User = reader.run {
        val __typename = readString(GetInitialAppContentQuery.User.FIELDS[0])!!
        val cart = readObject<GetInitialAppContentQuery.Cart>(GetInitialAppContentQuery.User.FIELDS[1]) { reader ->
          GetInitialAppContentQuery.Cart.invoke(reader)
        }
        val wishlist = readObject<GetInitialAppContentQuery.Wishlist>(GetInitialAppContentQuery.User.FIELDS[2]) { reader ->
          GetInitialAppContentQuery.Wishlist.invoke(reader)
        }
        val alteRia = readObject<GetInitialAppContentQuery.AlteRia>(GetInitialAppContentQuery.User.FIELDS[3]) { reader ->
          GetInitialAppContentQuery.AlteRia.invoke(reader)
        }!!
        GetInitialAppContentQuery.User(
          __typename = __typename,
          cart = cart,
          wishlist = wishlist,
          alteRia = alteRia
        )
      }
    }
  }

  /**
   * Wrapper returned by the user's cart field; its inner cart may be null, in which case no
   * totalItems is available.
   */
  data class Cart(
    val __typename: String,
    val cart: GetInitialAppContentQuery.Cart1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.Cart.FIELDS[0], this@Cart.__typename)
      writer.writeObject(GetInitialAppContentQuery.Cart.FIELDS[1], cart?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("cart", "cart", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.Cart = reader.run {
        val __typename = readString(GetInitialAppContentQuery.Cart.FIELDS[0])!!
        val cart = readObject<GetInitialAppContentQuery.Cart1>(GetInitialAppContentQuery.Cart.FIELDS[1]) { reader ->
          GetInitialAppContentQuery.Cart1.invoke(reader)
        }
        GetInitialAppContentQuery.Cart(
          __typename = __typename,
          cart = cart
        )
      }
    }
  }

  /**
   * Inner cart object holding the item count; totalItems is required as a non-null Int.
   */
  data class Cart1(
    val __typename: String,
    val totalItems: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.Cart1.FIELDS[0], this@Cart1.__typename)
      writer.writeInt(GetInitialAppContentQuery.Cart1.FIELDS[1], this@Cart1.totalItems)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalItems", "totalItems", null, false, null)
      )

      /**
       * readInt with !! means a null count throws rather than defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.Cart1 = reader.run {
        val __typename = readString(GetInitialAppContentQuery.Cart1.FIELDS[0])!!
        val totalItems = readInt(GetInitialAppContentQuery.Cart1.FIELDS[1])!!
        GetInitialAppContentQuery.Cart1(
          __typename = __typename,
          totalItems = totalItems
        )
      }
    }
  }

  /**
   * articles is required and may not contain null entries; an empty list is accepted.
   */
  data class Wishlist(
    val __typename: String,
    val articles: List<GetInitialAppContentQuery.Article>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.Wishlist.FIELDS[0], this@Wishlist.__typename)
      // Each article is written as a list item object through its own marshaller, in list order.
      writer.writeList(GetInitialAppContentQuery.Wishlist.FIELDS[1], this@Wishlist.articles, { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      })
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("articles", "articles", mapOf(
          "locale" to mapOf(
            "kind" to "Variable",
            "variableName" to "locale"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.Wishlist = reader.run {
        val __typename = readString(GetInitialAppContentQuery.Wishlist.FIELDS[0])!!
        // readList returns nullable items. The outer !! rejects a missing list, and map { it!! }
        // rejects any null element. For example, a list of three whose second entry is null fails
        // the whole Wishlist parse.
        val articles = readList<GetInitialAppContentQuery.Article>(GetInitialAppContentQuery.Wishlist.FIELDS[1]) { reader ->
          reader.readObject<GetInitialAppContentQuery.Article> { reader ->
            GetInitialAppContentQuery.Article.invoke(reader)
          }
        }!!.map { it!! }
        GetInitialAppContentQuery.Wishlist(
          __typename = __typename,
          articles = articles
        )
      }
    }
  }

  /**
   * status is a required enum and code is optional; the marshaller writes code even when it is
   * null.
   */
  data class AlteRia(
    val __typename: String,
    val status: ClubStatus,
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.AlteRia.FIELDS[0], this@AlteRia.__typename)
      writer.writeString(GetInitialAppContentQuery.AlteRia.FIELDS[1], this@AlteRia.status.rawValue)
      writer.writeString(GetInitialAppContentQuery.AlteRia.FIELDS[2], this@AlteRia.code)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      /**
       * status arrives as a raw string and is converted by ClubStatus.safeValueOf; code is read
       * without !!, so a missing code stays null.
       */
      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.AlteRia = reader.run {
        val __typename = readString(GetInitialAppContentQuery.AlteRia.FIELDS[0])!!
        val status = ClubStatus.safeValueOf(readString(GetInitialAppContentQuery.AlteRia.FIELDS[1])!!)
        val code = readString(GetInitialAppContentQuery.AlteRia.FIELDS[2])
        GetInitialAppContentQuery.AlteRia(
          __typename = __typename,
          status = status,
          code = code
        )
      }
    }
  }

  /**
   * Holds the article's type name plus the BaseArticle fragment data parsed from the same response
   * object.
   */
  data class Article(
    val __typename: String,
    val fragments: GetInitialAppContentQuery.Article.Fragments
  ) {
    /**
     * Writes __typename, then lets the fragments marshal into the same writer, so the fragment
     * fields sit beside __typename instead of in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(GetInitialAppContentQuery.Article.FIELDS[0], this@Article.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    /**
     * Container for the fragment spreads on an article; only BaseArticle is spread here.
     */
    data class Fragments(
      val baseArticle: BaseArticle
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.baseArticle.marshaller())
      }

      companion object {
        // The fragment is read from the same response object as the enclosing article
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Hands the reader to BaseArticle.map; the !! means a null fragment result throws, so
         * every article must yield a BaseArticle.
         */
        operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.Article.Fragments = reader.run {
          val baseArticle = reader.readFragment<BaseArticle>(GetInitialAppContentQuery.Article.Fragments.FIELDS[0]) { reader ->
            BaseArticle.map(reader)
          }!!
          GetInitialAppContentQuery.Article.Fragments(
            baseArticle = baseArticle
          )
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename from FIELDS index 0, then parses fragments from the same reader, so both
       * read one response object.
       */
      operator fun invoke(reader: ResponseReader): GetInitialAppContentQuery.Article = reader.run {
        val __typename = readString(GetInitialAppContentQuery.Article.FIELDS[0])!!
        val fragments = GetInitialAppContentQuery.Article.Fragments.invoke(reader)
        GetInitialAppContentQuery.Article(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Built once when the class loads: trimMargin strips the leading | margins, and the minifier
     * compacts whitespace, giving the text sent when withQueryDocument is true. The document
     * declares locale as non-null with a default, zipCode as nullable and imagesFormat as
     * required. imagesFormat is used only inside the BaseArticle fragment, while zipCode feeds
     * both the cart and bestOffer.shop.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetInitialAppContent(${'$'}locale: Locale! = de_DE, ${'$'}zipCode: String, ${'$'}imagesFormat: ArticleImageFormat!) {
      |  visitorConfiguration {
      |    __typename
      |    marketplace
      |    alteRia(locale:${'$'}locale)
      |    search
      |    crossDeviceHash
      |  }
      |  user {
      |    __typename
      |    cart(zipCode: ${'$'}zipCode) {
      |      __typename
      |      cart {
      |        __typename
      |        totalItems
      |      }
      |    }
      |    wishlist {
      |      __typename
      |      articles(locale: ${'$'}locale) {
      |        __typename
      |        ...BaseArticle
      |      }
      |    }
      |    alteRia {
      |      __typename
      |      status
      |      code
      |    }
      |  }
      |  apiKey: searchThirdPartyIndex(locale: ${'$'}locale)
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
      """.trimMargin()
    )

    /**
     * Must match the operation name in QUERY_DOCUMENT, since the composer sends it as the
     * operationName.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetInitialAppContent"
    }
  }
}
