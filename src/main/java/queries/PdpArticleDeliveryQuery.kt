/*
 * Builds a GraphQL query that asks for one article by SKU and locale, and maps the JSON response
 * into nested immutable data classes. The client takes the document, the variables and the
 * operation id from the query object and builds the request body. The response is then parsed
 * through DataMapper, which walks Data, Article and BestOffer in the order of their
 * RESPONSE_FIELDS arrays. Each model's marshaller writes the same fields back in the same order,
 * so map, marshaller, the field arrays and the query text must be changed together.
 */
package queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.ArticleOffer
import app.content.PricesFragment
import okio.ByteString
import type.Locale2

/**
 * equals and hashCode both use exactly sku, zipCode and locale, so any new constructor parameter
 * has to be added to both, and to the variables, to keep equal queries hashing alike.
 */
class PdpArticleDeliveryQuery(val sku: String, val zipCode: Input<String>, val locale: Locale2) : BaseQuery<PdpArticleDeliveryQuery.Data, PdpArticleDeliveryQuery.Data, Operation.Variables> {
  // Built once per query instance and excluded from serialization.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // sku and locale are always present in the map. zipCode is added only when its Input is
    // defined, so an absent zip is left out, while a defined Input holding null is sent as an
    // explicit null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["sku"] = sku
      if (zipCode.defined) {
        result["zipCode"] = zipCode.value
      }
      result["locale"] = locale
      return result
    }

    // The marshaller writes the same keys as valueMap. Here locale goes out as its rawValue
    // string, whereas valueMap holds the enum object itself.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("sku", sku)
          if (zipCode.defined) {
            writer.writeString("zipCode", zipCode.value)
          }
          writer.writeString("locale", locale.rawValue)
        }
      }
    }
  }

  /**
   * Constant identifier for the operation; it does not depend on the variable values.
   */
  override fun operationId(): String {
    return "88b9ac6bd6626ffe889bf87f755879b08f9b009c4ef978dac0e097721323e179"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data serves as both the parsed type and the wrapped type, so the parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper()
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // withQueryDocument controls whether QUERY_DOCUMENT is placed in the body, and
    // autoPersistQueries controls whether the persisted-query form is used. The variables come
    // from variables() on this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PdpArticleDeliveryQuery) {
      return false
    }
    return this.sku == other.sku && this.zipCode == other.zipCode && this.locale == other.locale
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier combination: with hashes h1, h2 and h3 the result is (31*h1 + h2)*31
    // + h3. Int overflow simply wraps around.
    var result = sku.hashCode()
    result = 31 * result + zipCode.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetPdpArticleDeliveryQuery(sku=$sku, zipCode=$zipCode, locale=$locale)"
  }

  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Delegates to Data.map, so every parse starts at the top-level articles field.
      return Data.map(responseReader)
    }
  }

  data class Data(
    val articles: List<Article?>
  ) : Operation.Data {
    /**
     * Each list item is written through its own marshaller. A null article is passed to
     * writeObject as a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], articles) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The arguments refer to the operation variables by name. sku sits inside a one-element list
       * to match skus: [$sku], and locale maps directly. The false flag marks articles as
       * non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "articles",
          "articles",
          mapOf<String, Any>(
            "skus" to listOf(
                mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "sku"
                )
              ),
            "locale" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "locale"
              )
          ),
          false,
          null
        )
      )

      fun map(reader: ResponseReader): Data = reader.run {
        // The !! throws NullPointerException if the articles list itself is null, while individual
        // items may still be null, as List<Article?> allows.
        val articles = readList<Article>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Article> { reader ->
            Article.map(reader)
          }
        }!!
        Data(
          articles = articles
        )
      }
    }
  }

  data class Article(
    val __typename: String,
    val bestOffer: BestOffer,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then bestOffer, then the fragment's fields onto the same writer,
     * mirroring the order that map reads them in.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], bestOffer.marshaller())
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pricesFragment: PricesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(pricesFragment.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments = reader.run {
          // The PricesFragment fields are read from the article-level reader passed in, not from a
          // nested object. The !! turns a null fragment result into a NullPointerException.
          val pricesFragment = readFragment<PricesFragment>(RESPONSE_FIELDS[0]) { reader ->
            PricesFragment.invoke(reader)
          }!!
          Fragments(
            pricesFragment = pricesFragment
          )
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("bestOffer", "bestOffer", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the bestOffer object, then hands the same reader to Fragments.map.
       * This works because the query spreads ...PricesFragment directly inside articles, so its
       * fields sit beside __typename and bestOffer.
       */
      fun map(reader: ResponseReader): Article = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val bestOffer = readObject<BestOffer>(RESPONSE_FIELDS[1]) { reader ->
          BestOffer.map(reader)
        }!!

        val fragments = Fragments.map(reader)
        Article(
          __typename = __typename,
          bestOffer = bestOffer,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Models the bestOffer selection. Its ArticleOffer fragment is the only part of the query that
   * takes zipCode, through shop(zip: $zipCode).
   */
  data class BestOffer(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val articleOffer: ArticleOffer
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(articleOffer.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments = reader.run {
          // ArticleOffer.map parses the offer fields from the bestOffer reader itself. The !!
          // throws if no fragment is produced.
          val articleOffer = readFragment<ArticleOffer>(RESPONSE_FIELDS[0]) { reader ->
            ArticleOffer.map(reader)
          }!!
          Fragments(
            articleOffer = articleOffer
          )
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads only __typename directly. The rest of the offer comes from the ArticleOffer fragment
       * on the same reader.
       */
      fun map(reader: ResponseReader): BestOffer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!

        val fragments = Fragments.map(reader)
        BestOffer(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin removes the leading "|" margins, and ${'$'} yields the literal $ that GraphQL
     * variables need. minify then compacts the text before it is sent. The fragment names and
     * fields here must match what the PricesFragment and ArticleOffer classes read. zipCode is
     * used only by shop(zip:), while sku and locale feed the articles arguments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query GetPdpArticleDelivery(${'$'}sku: String!, ${'$'}zipCode: String, ${'$'}locale: Locale!) {
    |  articles(skus: [${'$'}sku], locale: ${'$'}locale) {
    |    __typename
    |    ...PricesFragment
    |    bestOffer {
    |      __typename
    |      ...ArticleOffer
    |    }
    |  }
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
    |fragment UnitPriceFragment on ArticleUnitPricingMeasure {
    |  __typename
    |  unit
    |  quantity
    |  value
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
    """.trimMargin())

    /**
     * Returns the same name as the query keyword in QUERY_DOCUMENT, GetPdpArticleDelivery, so the
     * two must be renamed together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetPdpArticleDelivery"
      }

    }
  }
}
