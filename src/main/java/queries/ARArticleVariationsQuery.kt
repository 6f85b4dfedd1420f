/*
 * Builds one GraphQL query that asks for the variations of a single article SKU in a locale, with
 * textured 3D model resources, and turns the JSON response into nested immutable classes. The
 * query object holds the four inputs, and its variables object exposes them both as a map and
 * through a marshaller. composeRequestBody hands the query to OperationRequestBodyComposer.
 * Parsing runs top-down: responseFieldMapper calls Data.map, which calls Article.map, then
 * Variations_v2, Group, Value and Article1, each reading its own QUERY_FIELDS by index. Each
 * class's marshaller writes the same fields back out in the same order, and Article1 also writes
 * its BaseArticle fragment into the same object.
 */
package queries

import app.content.BaseArticle
import okio.ByteString
import type.ArticleImageFormat
import type.Locale2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Both data type arguments are Data, which matches wrapData returning its argument unchanged.
 * zipCode defaults to Input.absent(), so callers that leave it out produce variables with no
 * zipCode key, and the query's own default of null applies.
 */
class ARArticleVariationsQuery(sku: String, locale: Locale2, imagesFormat: ArticleImageFormat, zipCode: Input<String> = Input.absent()) : BaseQuery<ARArticleVariationsQuery.Data, ARArticleVariationsQuery.Data, Operation.Variables> {
   /**
    * Becomes the only element of the skus list argument of articles, as in both QUERY_DOCUMENT and
    * Data's field arguments.
    */
   val sku: String

   /**
    * Used twice in the query: as the articles locale and as the locale argument of the
    * lexiconize_v2 directive on group titles.
    */
   val locale: Locale2

   /**
    * Only the BaseArticle fragment uses it, in images(limit: 1, format:).
    */
   val imagesFormat: ArticleImageFormat

   /**
    * Reaches bestOffer.shop(zip:) in the BaseArticle fragment. A defined Input holding null still
    * writes an explicit zipCode entry with a null value, while an absent one writes nothing.
    */
   val zipCode: Input<String>

   /**
    * The anonymous object reads the query's properties through this@ARArticleVariationsQuery each
    * time it is called, so it always reflects the current values.
    */
   @Transient
   private val variables: Operation.Variables

   /**
    * The constructor parameters are not declared as val, so each property is assigned here by
    * hand.
    */
   init {
    this.sku = sku
    this.locale = locale
    this.imagesFormat = imagesFormat
    this.zipCode = zipCode
    this.variables = object : Operation.Variables() {
        // Builds a fresh map on each call. locale and imagesFormat are stored as the enum objects
        // themselves, while marshaller writes their rawValue strings. With zipCode absent the map
        // has three entries, and with zipCode defined it has four.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            val sku = this@ARArticleVariationsQuery.sku!!
            result!!.put("sku", sku)
            val locale = this@ARArticleVariationsQuery.locale!!
            result!!.put("locale", locale)
            val imagesFormat = this@ARArticleVariationsQuery.imagesFormat!!
            result!!.put("imagesFormat", imagesFormat)
            // zipCode is only sent when it was given
            if(this@ARArticleVariationsQuery.zipCode!!.defined) {
              val zipCode = this@ARArticleVariationsQuery.zipCode!!.value
              result!!.put("zipCode", zipCode)
            }
            return result
        }

        // Writes the variables in the same order as valueMap. locale and imagesFormat go out as
        // strings through rawValue.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                writer.writeString("sku", this@ARArticleVariationsQuery.sku)
                writer.writeString("locale", this@ARArticleVariationsQuery.locale.rawValue)
                writer.writeString("imagesFormat", this@ARArticleVariationsQuery.imagesFormat.rawValue)
                // This is the same defined check as in valueMap, so both views of the variables
                // include or omit zipCode together.
                if(this@ARArticleVariationsQuery.zipCode!!.defined) {
                  writer.writeString("zipCode", this@ARArticleVariationsQuery.zipCode!!.value)
                }
            }
        }
    }

   }

   /**
    * A constant identifier for this operation. OperationRequestBodyComposer can send it as the
    * persisted-query hash when autoPersistQueries is true.
    */
   override fun operationId() = "88ed8c2abb90afb37c069070509431b50cc2928948be2c5576d60e1be731ab32"

   override fun queryDocument() = QUERY_DOCUMENT

   override fun name() = OPERATION_NAME

   /**
    * Delegates entirely to OperationRequestBodyComposer. withQueryDocument controls whether the
    * QUERY_DOCUMENT text goes into the body, and scalarTypeAdapters are used when serializing the
    * variables.
    */
   override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString  = OperationRequestBodyComposer.compose(
               this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

   override fun variables() = variables

   /**
    * Hands the root reader to Data.map, which starts the nested chain of map calls.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                        Data.map(responseReader)
                }

   /**
    * There is no separate wrapper type, so the parsed Data is returned as is, null included.
    */
   override fun wrapData(data: Data?) = data

   companion object {
     /**
      * Minified once when the companion is initialised. ${'$'} produces a literal dollar sign so
      * that GraphQL variable references are not treated as Kotlin string templates. The selections
      * here must stay in step with the QUERY_FIELDS arrays and BaseArticle.map, because the reader
      * looks each field up by the response name declared there.
      */
     private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
  """
  query ARArticleVariations(${'$'}sku: String!, ${'$'}locale: Locale!, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}zipCode: String = null) {
    articles(skus: [${'$'}sku], locale: ${'$'}locale) {
      __typename
      variations_v2(with3dModelsWithTextureOnly: true) {
        __typename
        title
        groups {
          __typename
          title @lexiconize_v2(locale: ${'$'}locale, exactMatch: true)
          values {
            __typename
            article {
              __typename
              ...BaseArticle
              resources(type: MODEL_3D_WITH_TEXTURE) {
                __typename
                path
              }
            }
          }
        }
      }
    }
  }
  fragment BaseArticle on Article {
    __typename
    sku
    parentSku
    images(limit: 1, format: ${'$'}imagesFormat) {
      __typename
      path
    }
    name
    variantName
    labels {
      __typename
      type
      value
    }
    energyClass_v3 {
      __typename
      class
    }
    bestOffer {
      __typename
      blockedForB2B
      shop(zip: ${'$'}zipCode) {
        __typename
        name
      }
    }
    ...PricesFragment
    brand {
      __typename
      name
    }
    breadcrumbs {
      __typename
      ...ProductBreadcrumb
    }
    ...DeliveryFragment
    resources(type: MODEL_3D_WITH_TEXTURE) {
      __typename
      path
    }
    ratings {
      __typename
      count
      average
    }
    sponsored {
      __typename
      id
    }
    sellable
    materialType_v2
  }
  fragment PricesFragment on Article {
    __typename
    prices {
      __typename
      currency
      regular {
        __typename
        value
      }
      special {
        __typename
        value
        discount
      }
      rrp {
        __typename
        value
        discount
      }
      installment {
        __typename
        value
        rate
        months
      }
      tax {
        __typename
        ecoMobilier {
          __typename
          code
          codeDescription
          ecoCode
          amountWithoutVat
          amountWithVat
        }
      }
      measurement {
        __typename
        ...UnitPriceFragment
      }
    }
  }
  fragment DeliveryFragment on Article {
    __typename
    delivery_v2 {
      __typename
      type
      time {
        __typename
        ...ArticleDeliveryTime
      }
      flags {
        __typename
        fastDelivery
        deliveryToCurb
        lowWarehouseQuantity
      }
      availability {
        __typename
        possibleDeliveryDateMin
        possibleDeliveryDateMax
        possibleShippingTime {
          __typename
          ...ArticleDeliveryTime
        }
        totalWarehouseQuantity
      }
      shippingMethod
    }
  }
  fragment ProductBreadcrumb on ArticleBreadcrumb {
    __typename
    id
    name
  }
  fragment UnitPriceFragment on ArticleUnitPricingMeasure {
    __typename
    unit
    quantity
    value
  }
  fragment ArticleDeliveryTime on ArticleDeliveryTime {
    __typename
    numberOfDays
    unit
    period
  }
  """.trimIndent())

     /**
      * Returned by name(). It matches the operation name in QUERY_DOCUMENT.
      */
     private val OPERATION_NAME: OperationName =object : OperationName {
        override fun name() = "ARArticleVariations"
     }
   }

   /**
    * Compares all four inputs, so queries with the same sku, locale, imagesFormat and zipCode are
    * equal. Whether an absent zipCode equals a defined-null one is decided by Input's own equals.
    */
   override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ARArticleVariationsQuery) {
      return false
    }
    val that = other
    if (this.sku != that.sku) {
      return false
    }
    if (this.locale != that.locale) {
      return false
    }
    if (this.imagesFormat != that.imagesFormat) {
      return false
    }
    if (this.zipCode != that.zipCode) {
      return false
    }
    return true
   }

   /**
    * Combines the same four fields as equals, in the same order, so equal queries hash alike. For
    * example, if the component hashes were 1, 2, 3 and 4, the steps give 33, then 1026, then
    * 31810. Larger values wrap silently on Int overflow.
    */
   override fun hashCode(): Int {
    var h = sku.hashCode()
    h = h * 31 + locale.hashCode()
    h = h * 31 + imagesFormat.hashCode()
    h = h * 31 + zipCode.hashCode()
    return h
   }

   /**
    * zipCode is printed with Input's own toString, not as its bare value.
    */
   override fun toString() = "ARArticleVariationsQuery(sku=$sku, locale=$locale, imagesFormat=$imagesFormat, zipCode=$zipCode)"

   /**
    * An element of Data.articles. variations_v2 is nullable both as a list and per element, which
    * matches the optional flag true on its ResponseField.
    */
   class Article (val __typename: String, val variations_v2: List<Variations_v2?>?) {
      /**
       * The ?. guard keeps the item lambda from iterating a null list. Null entries reach
       * writeObject as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeString(QUERY_FIELDS[0], this@Article.__typename)
            writer.writeList(QUERY_FIELDS[1], this@Article.variations_v2) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }


            }
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Article) {
          return false
        }
        val that = other
        if (this.__typename != that.__typename) {
          return false
        }
        if (this.variations_v2 != that.variations_v2) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var h = __typename.hashCode()
        // A null list contributes 0, which keeps hashCode consistent with equals.
        h = h * 31 + (variations_v2?.hashCode() ?: 0)
        return h
      }

      override fun toString() = "Article(__typename=$__typename, variations_v2=$variations_v2)"

      companion object {
        /**
         * map reads indices 0 and 1 in this order, and marshaller writes them in the same order.
         * The true flag marks variations_v2 as optional, so readList may return null here.
         */
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("variations_v2", "variations_v2", mapOf<String, Any?>("with3dModelsWithTextureOnly" to "true"),
             true, null)
              )

        /**
         * __typename is forced with !!, so a missing value throws NullPointerException instead of
         * producing a partly built Article. variations_v2 is kept nullable.
         */
        fun map(reader: ResponseReader): Article =reader.run {
            Article(__typename = readString(QUERY_FIELDS[0])!!,
            variations_v2 = readList<Variations_v2>(QUERY_FIELDS[1]) { reader ->
                reader.readObject<Variations_v2> { reader -> Variations_v2.map(reader) }
            }
              )
          }

      }
    }

   /**
    * One variation dimension, with a required title and a required groups list. Individual groups
    * may still be null.
    */
   class Variations_v2 (val __typename: String, val title: String, val groups: List<Group?>) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeString(QUERY_FIELDS[0], this@Variations_v2.__typename)
            writer.writeString(QUERY_FIELDS[1], this@Variations_v2.title)
            writer.writeList(QUERY_FIELDS[2], this@Variations_v2.groups) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }


            }
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Variations_v2) {
          return false
        }
        val that = other
        if (this.__typename != that.__typename) {
          return false
        }
        if (this.title != that.title) {
          return false
        }
        if (this.groups != that.groups) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + title.hashCode()
        h = h * 31 + groups.hashCode()
        return h
      }

      override fun toString() = "Variations_v2(__typename=$__typename, title=$title, groups=$groups)"

      companion object {
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forList("groups", "groups", null, false, null)
              )

        /**
         * Unlike Article.map, this forces the groups list with !!, so a response that lacks groups
         * fails parsing here.
         */
        fun map(reader: ResponseReader): Variations_v2 =reader.run {
            Variations_v2(__typename = readString(QUERY_FIELDS[0])!!,
            title = readString(QUERY_FIELDS[1])!!,
            groups = readList<Group>(QUERY_FIELDS[2]) { reader ->
                reader.readObject<Group> { reader -> Group.map(reader) }
            }!!
              )
          }

      }
    }

   /**
    * title is the only nullable scalar in this class. In the query it is passed through
    * lexiconize_v2 with the query's locale and exactMatch true.
    */
   class Group (val __typename: String, val title: String?, val values: List<Value?>) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeString(QUERY_FIELDS[0], this@Group.__typename)
            writer.writeString(QUERY_FIELDS[1], this@Group.title)
            writer.writeList(QUERY_FIELDS[2], this@Group.values) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }


            }
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Group) {
          return false
        }
        val that = other
        if (this.__typename != that.__typename) {
          return false
        }
        if (this.title != that.title) {
          return false
        }
        if (this.values != that.values) {
          return false
        }
        return true
      }

      /**
       * A null title hashes as 0.
       */
      override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + (title?.hashCode() ?: 0)
        h = h * 31 + values.hashCode()
        return h
      }

      override fun toString() = "Group(__typename=$__typename, title=$title, values=$values)"

      companion object {
        /**
         * The true flag on title is what lets map read it without !!.
         */
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forList("values", "values", null, false, null)
              )

        fun map(reader: ResponseReader): Group =reader.run {
            Group(__typename = readString(QUERY_FIELDS[0])!!,
            title = readString(QUERY_FIELDS[1]),
            values = readList<Value>(QUERY_FIELDS[2]) { reader ->
                reader.readObject<Value> { reader -> Value.map(reader) }
            }!!
              )
          }

      }
    }

   /**
    * Wraps an optional article. When the response holds null for article, Value is still built
    * with article null, and marshaller writes a null object.
    */
   class Value (val __typename: String, val article: Article1?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeString(QUERY_FIELDS[0], this@Value.__typename)
            writer.writeObject(QUERY_FIELDS[1], this@Value.article?.marshaller())
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Value) {
          return false
        }
        val that = other
        if (this.__typename != that.__typename) {
          return false
        }
        if (this.article != that.article) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + (article?.hashCode() ?: 0)
        return h
      }

      override fun toString() = "Value(__typename=$__typename, article=$article)"

      companion object {
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("article", "article", null, true, null)
              )

        /**
         * readObject only calls Article1.map when the article object is present, and otherwise
         * yields null.
         */
        fun map(reader: ResponseReader): Value =reader.run {
            Value(__typename = readString(QUERY_FIELDS[0])!!,
            article = readObject<Article1>(QUERY_FIELDS[1]) { reader ->
                Article1.map(reader)
            }
              )
          }

      }
    }

   /**
    * The article inside a variation value. It carries its own resources list plus everything
    * selected by the BaseArticle fragment, which is held in fragments. BaseArticle selects
    * resources with the same type argument, so both come from the same response field.
    */
   class Article1 (val __typename: String, val resources: List<Resource>, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeString(QUERY_FIELDS[0], this@Article1.__typename)
            // The element type is non-null, so marshaller is called on each element without a safe
            // call.
            writer.writeList(QUERY_FIELDS[1], this@Article1.resources) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
              }


            }
            // fragment fields are written into the same object
            this@Article1.fragments.marshaller().marshal(writer)
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Article1) {
          return false
        }
        val that = other
        if (this.__typename != that.__typename) {
          return false
        }
        if (this.resources != that.resources) {
          return false
        }
        if (this.fragments != that.fragments) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + resources.hashCode()
        h = h * 31 + fragments.hashCode()
        return h
      }

      override fun toString() = "Article1(__typename=$__typename, resources=$resources, fragments=$fragments)"

      companion object {
        /**
         * Resources are requested with type MODEL_3D_WITH_TEXTURE, the same argument as in
         * QUERY_DOCUMENT.
         */
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("resources", "resources", mapOf<String, Any?>("type" to "MODEL_3D_WITH_TEXTURE"), false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
              )

        /**
         * Reads its own fields first and then passes the same reader to Fragments.map, so the
         * fragment reads from the same JSON object. The list is required, and each element is then
         * forced with it!!. A list like [r1, null] therefore throws NullPointerException instead
         * of keeping a hole, which fits the List<Resource> type.
         */
        fun map(reader: ResponseReader): Article1 = reader.run {
            val __typename = readString(QUERY_FIELDS[0])!!
            val resources = readList<Resource>(QUERY_FIELDS[1]) { reader ->
                reader.readObject<Resource> { reader -> Resource.map(reader) }
            }!!.map { it!! }
            val fragments = Fragments.map(reader)
            Article1(__typename = __typename, resources = resources,
            fragments = fragments
              )
            }

      }
    }

   /**
    * Only the path string is selected for each resource. Both fields are required, and map forces
    * them with !!.
    */
   class Resource (val __typename: String, val path: String) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeString(QUERY_FIELDS[0], this@Resource.__typename)
            writer.writeString(QUERY_FIELDS[1], this@Resource.path)
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Resource) {
          return false
        }
        val that = other
        if (this.__typename != that.__typename) {
          return false
        }
        if (this.path != that.path) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + path.hashCode()
        return h
      }

      override fun toString() = "Resource(__typename=$__typename, path=$path)"

      companion object {
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("path", "path", null, false, null)
              )

        fun map(reader: ResponseReader): Resource =reader.run {
            Resource(__typename = readString(QUERY_FIELDS[0])!!,
            path = readString(QUERY_FIELDS[1])!!
              )
          }

      }
    }

   /**
    * Holds the fragment data spread into Article1. BaseArticle is the only fragment spread there.
    */
   class Fragments (val baseArticle: BaseArticle) {
      /**
       * writeFragment puts the BaseArticle fields into the object currently being written rather
       * than nesting them under a key, which is why Article1 marshals this directly onto its own
       * writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            val __baseArticle = this@Fragments.baseArticle.marshaller()
            writer.writeFragment(__baseArticle)
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that = other
        if (this.baseArticle != that.baseArticle) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        return baseArticle.hashCode()
      }

      override fun toString() = "Fragments(baseArticle=$baseArticle)"

      companion object {
        /**
         * The single entry serves as the field passed to readFragment in map.
         */
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forFragment("__typename", "__typename", null)
              )

        /**
         * baseArticle is forced with !!, so if the reader yields no fragment, parsing fails here
         * instead of producing Fragments without an article.
         */
        fun map(reader: ResponseReader): Fragments = reader.run {
                        val baseArticle = readFragment<BaseArticle>(QUERY_FIELDS[0]) { reader ->
                          BaseArticle.map(reader)
                        }

            Fragments(baseArticle = baseArticle!!
            )
          }

      }
    }

   /**
    * The root of the parsed response. The articles list itself is required, but any element may be
    * null.
    */
   class Data (val articles: List<Article?>) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
            writer.writeList(QUERY_FIELDS[0], this@Data.articles) { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }


            }
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Data) {
          return false
        }
        val that = other
        if (this.articles != that.articles) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        return articles.hashCode()
      }

      override fun toString() = "Data(articles=$articles)"

      companion object {
        /**
         * The arguments are stored as variable references (kind Variable with variableName), so
         * the real sku and locale come from the query's variables. sku sits inside a one-element
         * list, mirroring skus: [$sku] in the query text.
         */
        private val QUERY_FIELDS: Array<ResponseField> = arrayOf( 
      ResponseField.forList("articles", "articles", mapOf<String, Any?>("skus" to listOf<Map<String, Any?>>(mapOf<String, Any?>("kind" to
             "Variable", "variableName" to "sku")), "locale" to mapOf<String, Any?>("kind" to "Variable",
             "variableName" to "locale")), false, null)
              )

        /**
         * A response whose articles list is null fails here with NullPointerException. Null
         * elements are kept as null Article entries.
         */
        fun map(reader: ResponseReader): Data =reader.run {
            Data(articles = readList<Article>(QUERY_FIELDS[0]) { reader ->
                reader.readObject<Article> { reader -> Article.map(reader) }
            }!!
              )
          }

      }
    }

}
