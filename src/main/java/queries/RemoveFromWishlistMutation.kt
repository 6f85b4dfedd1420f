/*
 * Builds and parses a GraphQL mutation that removes one article, identified by SKU, from a
 * wishlist and reads back the articles list the server returns in the same response. The
 * constructor values become request variables through the private variables object, and
 * composeRequestBody hands the whole operation to the library composer with its id hash and
 * minified document. Parsing runs down one chain: responseFieldMapper, Data.fromReader,
 * RemoveArticleFromWishlist.fromReader, Article.fromReader, Fragments.fromReader, then
 * BaseArticle.map. Each marshaller walks the same chain in reverse to write the parsed data back
 * out.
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
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2

/**
 * The four constructor values are the only state and drive variables, equals, hashCode and
 * toString alike. zipCode defaults to Input.absent(), which omits it from the request;
 * Input.fromNullable(null) would instead send an explicit null.
 */
class RemoveFromWishlistMutation(
        val sku: String,
        val imagesFormat: ArticleImageFormat,
        val locale: Locale2,
        val zipCode: Input<String> = Input.absent()
) : BaseMutation<RemoveFromWishlistMutation.Data, RemoveFromWishlistMutation.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * The composer calls back into this operation for operationId, queryDocument and variables, and
   * the two flags decide whether the body carries the id hash, the document text, or both.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data.fromReader(responseReader)
    }
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The field returned here is declared further down, but it is initialised during construction,
   * before any caller can reach this method.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Equality covers exactly the values that shape the request, so two instances that would send
   * identical variables compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveFromWishlistMutation) return false
    return sku == other.sku &&
        imagesFormat == other.imagesFormat &&
        locale == other.locale &&
        zipCode == other.zipCode
  }

  /**
   * Each step multiplies by 31 before adding the next field, in the same order equals compares
   * them, which keeps equal mutations at equal hashes.
   */
  override fun hashCode(): Int {
    var result = sku.hashCode()
    result = result * 31 + imagesFormat.hashCode()
    result = result * 31 + locale.hashCode()
    result = result * 31 + zipCode.hashCode()
    return result
  }

  override fun toString(): String =
      "RemoveFromWishlistMutation(sku=$sku, imagesFormat=$imagesFormat, locale=$locale, zipCode=$zipCode)"

  /**
   * The anonymous object is kept out of Java serialization of the mutation; it reads the
   * constructor values each time it is used instead of copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("sku", sku)

        // Enums go over the wire as their rawValue strings, which is the form GraphQL enum
        // variables take in JSON.
        writer.writeString("imagesFormat", imagesFormat.rawValue)

        writer.writeString("locale", locale.rawValue)

        // zipCode is only sent when it was explicitly set
        if (zipCode.defined) {
          // A defined Input may still hold null, in which case the key is written with a null
          // value instead of being skipped.
          writer.writeString("zipCode", zipCode.value)
        }
      }
    }

    // Unlike the marshaller, this map keeps the enum objects themselves, not their raw strings;
    // zipCode follows the same present-only-when-defined rule.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["sku"] = sku
      it["imagesFormat"] = imagesFormat
      it["locale"] = locale
      if (zipCode.defined) {
        it["zipCode"] = zipCode.value
      }
    }
  }

  /**
   * The root field is nullable, so a response where the server returns null for the mutation still
   * parses, as Data(null).
   */
  data class Data(
    val removeArticleFromWishlist: RemoveArticleFromWishlist?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], removeArticleFromWishlist?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map records sku as a reference to the sku variable, not a literal value. The
       * trailing true marks the field optional, which matches the nullable property.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removeArticleFromWishlist", "removeArticleFromWishlist",
        mapOf<String, Any>(
          "sku" to mapOf(
                  "kind" to "Variable", 
                  "variableName" to "sku"
                  )
        ), true, null)
      )

      fun fromReader(reader: ResponseReader): Data {
        // The reader invokes the lambda only when the field holds an object; a null field yields
        // null without calling RemoveArticleFromWishlist.fromReader.
        val removeArticleFromWishlist = reader.readObject<RemoveArticleFromWishlist>(FIELDS[0]) { reader -> RemoveArticleFromWishlist.fromReader(reader) }
        return Data(
        removeArticleFromWishlist = removeArticleFromWishlist)
      }
    }
  }

  data class RemoveArticleFromWishlist(
    val __typename: String,
    val articles: List<Article>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this.__typename)
        // Each list item is written through its own Article marshaller, so nested fragment data
        // goes out with it.
        writer.writeList(FIELDS[1], this.articles) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("articles", "articles",
        mapOf<String, Any>(
          "locale" to mapOf(
                  "kind" to "Variable", 
                  "variableName" to "locale"
                  )
        ), false, null)
      )

      fun fromReader(reader: ResponseReader): RemoveArticleFromWishlist {
        // __typename is required; a missing value throws a NullPointerException here and aborts
        // parsing of the whole response.
        val __typename = reader.readString(FIELDS[0])!!
        // Both the list and every entry must be non-null; one null article makes the map step
        // throw. Item order is kept as received.
        val articles = reader.readList(FIELDS[1]) { listItemReader -> 
          listItemReader.readObject<Article> { reader -> Article.fromReader(reader) }
        }!!.map { it!! }
        return RemoveArticleFromWishlist(
        __typename = __typename,
        articles = articles)
      }
    }
  }

  /**
   * An article carries only its typename directly, and all other fields live in the BaseArticle
   * fragment inside Fragments.
   */
  data class Article(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this.__typename)
        // The fragment writes into the same writer, so its fields sit beside __typename in one
        // object, not under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val baseArticle: BaseArticle
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(baseArticle.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun fromReader(reader: ResponseReader): Fragments {
          // The fragment field is keyed on __typename, and BaseArticle.map reads from this same
          // reader level; a null fragment result throws.
          val baseArticle = reader.readFragment<BaseArticle>(FIELDS[0]) { reader -> BaseArticle.map(reader) }!!
          return Fragments(
          baseArticle = baseArticle)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun fromReader(reader: ResponseReader): Article {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments reads from the same reader as the article itself, because fragment fields
        // arrive flattened into the article object.
        val fragments = Fragments.fromReader(reader)
        return Article(
        __typename = __typename,
        fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * This hash stands in for the full document when the request body omits the query text.
     */
    private const val OPERATION_ID: String =
        "3217d395aabc45bf268679669ffe657b4f5b1aa52c8da0144f01039ffd7a7687"

    /**
     * Minification runs once, when the companion is initialised. $imagesFormat and $zipCode appear
     * only inside the BaseArticle fragment (images and shop), which is why they are variables even
     * though the top-level field uses only $sku and $locale.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RemoveFromWishlist(\$sku: String!, \$imagesFormat: ArticleImageFormat!, \$locale: Locale!, \$zipCode: String = null) {\n  removeArticleFromWishlist(sku: \$sku) {\n    __typename\n    articles(locale: \$locale) {\n      __typename\n      ...BaseArticle\n    }\n  }\n}\nfragment BaseArticle on Article {\n  __typename\n  sku\n  parentSku\n  images(limit: 1, format: \$imagesFormat) {\n    __typename\n    path\n  }\n  name\n  variantName\n  labels {\n    __typename\n    type\n    value\n  }\n  energyClass_v3 {\n    __typename\n    class\n  }\n  bestOffer {\n    __typename\n    blockedForB2B\n    shop(zip: \$zipCode) {\n      __typename\n      name\n    }\n  }\n  ...PricesFragment\n  brand {\n    __typename\n    name\n  }\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ...DeliveryFragment\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  ratings {\n    __typename\n    count\n    average\n  }\n  sponsored {\n    __typename\n    id\n  }\n  sellable\n  materialType_v2\n}\nfragment PricesFragment on Article {\n  __typename\n  prices {\n    __typename\n    currency\n    regular {\n      __typename\n      value\n    }\n    special {\n      __typename\n      value\n      discount\n    }\n    rrp {\n      __typename\n      value\n      discount\n    }\n    installment {\n      __typename\n      value\n      rate\n      months\n    }\n    tax {\n      __typename\n      ecoMobilier {\n        __typename\n        code\n        codeDescription\n        ecoCode\n        amountWithoutVat\n        amountWithVat\n      }\n    }\n    measurement {\n      __typename\n      ...UnitPriceFragment\n    }\n  }\n}\nfragment DeliveryFragment on Article {\n  __typename\n  delivery_v2 {\n    __typename\n    type\n    time {\n      __typename\n      ...ArticleDeliveryTime\n    }\n    flags {\n      __typename\n      fastDelivery\n      deliveryToCurb\n      lowWarehouseQuantity\n    }\n    availability {\n      __typename\n      possibleDeliveryDateMin\n      possibleDeliveryDateMax\n      possibleShippingTime {\n        __typename\n        ...ArticleDeliveryTime\n      }\n      totalWarehouseQuantity\n    }\n    shippingMethod\n  }\n}\nfragment ProductBreadcrumb on ArticleBreadcrumb {\n  __typename\n  id\n  name\n}\nfragment UnitPriceFragment on ArticleUnitPricingMeasure {\n  __typename\n  unit\n  quantity\n  value\n}\nfragment ArticleDeliveryTime on ArticleDeliveryTime {\n  __typename\n  numberOfDays\n  unit\n  period\n}")

    private val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "RemoveFromWishlist"
    }
  }
}
