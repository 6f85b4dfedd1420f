/*
 * Describes a GraphQL query for the signed-in user's saved-for-later list and maps the JSON
 * response into nested data classes. Parsing starts at responseFieldMapper, which calls Data.map;
 * each map then reads its own fields by position in its RESPONSE_FIELDS and hands a scoped reader
 * to the next level: User, SavedForLater, Article, then Fragments and BaseArticle. The marshallers
 * walk the same tree in reverse to write a parsed value back out. The constructor's three inputs
 * feed both the request variables and equality. locale and imagesFormat are always sent, and
 * zipCode is sent only when it is defined.
 */
package queries

import app.content.BaseArticle
import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import type.ArticleImageFormat
import type.Locale2

/**
 * The document declares locale and imagesFormat as non-null ($locale: Locale!, $imagesFormat:
 * ArticleImageFormat!). zipCode defaults to Input.absent(), so it stays out of the variables
 * unless a caller supplies it.
 */
class GetSaveForLaterQuery(
    val locale: Locale2,
    val imagesFormat: ArticleImageFormat,
    val zipCode: Input<String> = Input.absent())
 : BaseQuery<GetSaveForLaterQuery.Data, GetSaveForLaterQuery.Data, Operation.Variables> {

  /**
   * Root of the parsed response. Because user is non-null, a response whose user is null throws at
   * the !! in map instead of producing a Data.
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller { 
        override fun marshal(writer: ResponseWriter) {
        // Delegates to User.marshaller, so serializing Data walks the same tree that map read.
        writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
        }
      }
       
    }
    
    companion object {
      /**
       * map and marshaller look fields up by index, so position 0 must stay the "user" object
       * field, which is declared non-optional (fourth argument false).
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("user", "user", null, false, null)
      )
      fun map(reader: ResponseReader): Data {
        
        // The lambda receives a reader scoped to the user object, and User.map builds the nested
        // value from it.
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader-> User.map(reader)
         
        }!!
        
        return Data(
            user = user
        )
      }
    }
  }

  
  /**
   * savedForLater is nullable and its response field is declared optional, so a user without the
   * list maps to null instead of throwing.
   */
  data class User(
    val __typename: String,
    val savedForLater: SavedForLater?
  ) {
    
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("savedForLater", "savedForLater", null, true, null)
      )
      fun map(reader: ResponseReader): User {
        
        // __typename is required, and the !! turns a missing value into a NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // When the field is null, the lambda is not run and savedForLater stays null.
        val savedForLater = reader.readObject<SavedForLater>(RESPONSE_FIELDS[1]) { reader-> SavedForLater.map(reader)
         
        }
        
        return User(
            __typename = __typename,
          savedForLater = savedForLater
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller{
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
        
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The ?. writes a null object when there is no saved list, matching the optional field
        // that map accepts.
        writer.writeObject(RESPONSE_FIELDS[1], savedForLater?.marshaller())
        }
      }
      
    }
  }

  /**
   * name and articles are both required. An empty articles list is valid and maps to an empty
   * List.
   */
  data class SavedForLater(
    val __typename: String,
    val name: String,
    val articles: List<Article>
  ) {
    
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("articles", "articles", mapOf("locale" to mapOf("kind" to "Variable","variableName" to "locale")), false, null)
      )
      fun map(reader: ResponseReader): SavedForLater {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // Each list element is read as an object through Article.map. The trailing map { it!! }
        // rejects null entries, so a list like [a, null, b] makes the whole SavedForLater mapping
        // throw instead of skipping the null.
        val articles = reader.readList<Article>(RESPONSE_FIELDS[2]) { listItemReader-> listItemReader.readObject<Article> { reader-> Article.map(reader)
        } }!!.map { it!! }
        
        return SavedForLater(
            __typename = __typename,
          name = name,
          articles = articles
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller{
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
        
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        // Writes each article as an object through its own marshaller. The null check covers a
        // null list value handed to the lambda.
        writer.writeList(RESPONSE_FIELDS[2], articles) { value, listItemWriter-> if(value !=null) {for (item_menu in value) { listItemWriter.writeObject(item_menu.marshaller())} } }
        }
      }
      
    }
  }

  
  /**
   * An article holds only its __typename and the BaseArticle fragment data. Every product field in
   * the document (sku, prices, delivery and so on) is carried by BaseArticle.
   */
  data class Article(
    val __typename: String,
    val fragments: Fragments
  ) {
    
    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      /**
       * Reads __typename, then passes the same reader to Fragments.map, so the fragment fields
       * come from the same article object, not from a nested one.
       */
      fun map(reader: ResponseReader): Article {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Article(__typename, fragments)
      }
    }

    fun marshaller(): ResponseFieldMarshaller{
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
        
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller writes onto the same writer, so its fields land beside
        // __typename in one object, mirroring how map read them.
        fragments.marshaller().marshal(writer)
        }
      }
      
    }
  
    /**
     * Holds the data for the ...BaseArticle spread under its own type, separate from the article's
     * own fields.
     */
    data class Fragments(
      val baseArticle: BaseArticle
    ) {
      
      companion object {
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun map(reader: ResponseReader): Fragments {
          
          // readFragment hands the reader to BaseArticle.map. The !! requires the fragment data to
          // be present, otherwise Fragments.map throws.
          val baseArticle = reader.readFragment<BaseArticle>(RESPONSE_FIELDS[0]) { BaseArticle.map(it) }!!
          return Fragments(
              baseArticle = baseArticle
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller{
        return object: ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter)  {
          val _baseArticle = baseArticle.marshaller()
          writer.writeFragment(_baseArticle)
          }
        }
        
      }

    }

  }
  /**
   * Identifier for this document, used by the library when requests go out as persisted queries
   * (see composeRequestBody). It pairs with QUERY_DOCUMENT.
   */
  override fun operationId():String = "3002c2338eb12705859199038c38702527b0a23aafa45c6e4b9c6125c0e0bced"

  override fun queryDocument():String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Marks the backing field transient, so serialization that honours the flag skips this anonymous
   * object. Its methods read the constructor properties each time they are called.
   */
  @Transient 
  private val variables = object : Operation.Variables() {
    // Builds a fresh map on each call, holding the enum objects themselves. zipCode is added only
    // when defined, so an absent zipCode has no key, while a defined null zipCode is added with a
    // null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["locale"] = locale
      result["imagesFormat"] = imagesFormat
      if(zipCode.defined) {
        result["zipCode"] = zipCode.value
      }

      return result
    }

    // Unlike valueMap, this writes the enums as their rawValue strings, which is the form that
    // goes into the request body. Leaving zipCode out lets the server apply the document's default
    // of null for $zipCode.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer->
        writer.writeString("locale", locale.rawValue)
        writer.writeString("imagesFormat", imagesFormat.rawValue)
        if(zipCode.defined) {
          writer.writeString("zipCode", zipCode.value)
        }
      }
    }
  }

  /**
   * Entry point for parsing. The library calls this mapper with a reader on the response data, and
   * Data.map starts the descent through User, SavedForLater, Article and Fragments.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.map(reader)}

  /**
   * Data is both the response type and the wrapped type, so the value passes through unchanged.
   */
  override  fun wrapData(data: Data?):Data? = data

  /**
   * The library composer builds the request body from this operation's name, variables and
   * operationId. Depending on the two flags, it also includes the query document.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
    = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override  fun name():OperationName = OPERATION_NAME

  /**
   * Equality uses only the three variables, so two queries with the same locale, format and
   * zipCode count as equal. The zipCode comparison relies on Input's own equals.
   */
  override  fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is GetSaveForLaterQuery) return false
    if(locale != other.locale) return false
    if(imagesFormat != other.imagesFormat) return false
    if(zipCode != other.zipCode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = locale.hashCode()
    // Combines the same three fields with the 31 multiplier, which keeps hashCode consistent with
    // equals.
    result = 31 * result + imagesFormat.hashCode()
    result = 31 * result + zipCode.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetSaveForLaterQuery(locale=$locale, imagesFormat=$imagesFormat, zipCode=$zipCode)"
  }

  companion object {
    
    /**
     * Minified once when the companion is initialized. $imagesFormat feeds images(limit: 1,
     * format:), and $zipCode feeds bestOffer's shop(zip:). Field order and names here must match
     * what the map functions and BaseArticle.map read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetSaveForLater(${'$'}locale: Locale!, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}zipCode: String = null) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    savedForLater {\n"
        + "      __typename\n"
    + "      name\n"
        + "      articles(locale: ${'$'}locale) {\n"
 + "        __typename\n"
 + "        ...BaseArticle\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment BaseArticle on Article {\n"
        + "  __typename\n"
        + "  sku\n"
        + "  parentSku\n"
        + "  images(limit: 1, format: ${'$'}imagesFormat) {\n"
        + "    __typename\n"
        + "    path\n"
        + "  }\n"
        + "  name\n"
        + "  variantName\n"
        + "  labels {\n"
        + "    __typename\n"
        + "    type\n"
        + "    value\n"
        + "  }\n"
        + "  energyClass_v3 {\n"
        + "    __typename\n"
        + "    class\n"
        + "  }\n"
        + "  bestOffer {\n"
        + "    __typename\n"
        + "    blockedForB2B\n"
        + "    shop(zip: ${'$'}zipCode) {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "  }\n"
        + "  ...PricesFragment\n"
        + "  brand {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  breadcrumbs {\n"
        + "    __typename\n"
        + "    ...ProductBreadcrumb\n"
        + "  }\n"
        + "  ...DeliveryFragment\n"
        + "  resources(type: MODEL_3D_WITH_TEXTURE) {\n"
        + "    __typename\n"
        + "    path\n"
        + "  }\n"
        + "  ratings {\n"
        + "    __typename\n"
        + "    count\n"
        + "    average\n"
        + "  }\n"
        + "  sponsored {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  sellable\n"
        + "  materialType_v2\n"
        + "}\n"
        + "fragment PricesFragment on Article {\n"
        + "  __typename\n"
        + "  prices {\n"
        + "    __typename\n"
        + "    currency\n"
        + "    regular {\n"
        + "      __typename\n"
        + "      value\n"
        + "    }\n"
        + "    special {\n"
        + "      __typename\n"
        + "      value\n"
        + "      discount\n"
        + "    }\n"
        + "    rrp {\n"
        + "      __typename\n"
        + "      value\n"
        + "      discount\n"
        + "    }\n"
        + "    installment {\n"
        + "      __typename\n"
        + "      value\n"
        + "      rate\n"
        + "      months\n"
        + "    }\n"
        + "    tax {\n"
        + "      __typename\n"
        + "      ecoMobilier {\n"
        + "        __typename\n"
        + "        code\n"
        + "        codeDescription\n"
        + "        ecoCode\n"
        + "        amountWithoutVat\n"
        + "        amountWithVat\n"
        + "      }\n"
        + "    }\n"
        + "    measurement {\n"
        + "      __typename\n"
        + "      ...UnitPriceFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment DeliveryFragment on Article {\n"
        + "  __typename\n"
        + "  delivery_v2 {\n"
        + "    __typename\n"
        + "    type\n"
        + "    time {\n"
        + "      __typename\n"
        + "      ...ArticleDeliveryTime\n"
        + "    }\n"
        + "    flags {\n"
        + "      __typename\n"
        + "      fastDelivery\n"
        + "      deliveryToCurb\n"
        + "      lowWarehouseQuantity\n"
        + "    }\n"
        + "    availability {\n"
        + "      __typename\n"
        + "      possibleDeliveryDateMin\n"
        + "      possibleDeliveryDateMax\n"
        + "      possibleShippingTime {\n"
        + "        __typename\n"
        + "        ...ArticleDeliveryTime\n"
        + "      }\n"
        + "      totalWarehouseQuantity\n"
        + "    }\n"
        + "    shippingMethod\n"
        + "  }\n"
        + "}\n"
        + "fragment ProductBreadcrumb on ArticleBreadcrumb {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "}\n"
        + "fragment UnitPriceFragment on ArticleUnitPricingMeasure {\n"
        + "  __typename\n"
        + "  unit\n"
        + "  quantity\n"
        + "  value\n"
        + "}\n"
        + "fragment ArticleDeliveryTime on ArticleDeliveryTime {\n"
        + "  __typename\n"
        + "  numberOfDays\n"
        + "  unit\n"
        + "  period\n"
        + "}")
    
    /**
     * Name reported to the library. It matches the GetSaveForLater operation declared in
     * QUERY_DOCUMENT.
     */
    public val OPERATION_NAME:OperationName = object : OperationName { 
      override fun name():String = "GetSaveForLater"
    }
  }

}
