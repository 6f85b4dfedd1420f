/*
 * Builds a GraphQL query that asks for one voucher, by code and locale, and for the number of
 * articles its conditions match, then turns the JSON reply into nested immutable objects. The
 * query class supplies the variables, the minified document, a fixed operation id and the request
 * body. Parsing runs top-down: DataMapper calls Data.map, which calls Voucher2.map, then
 * Conditions2.map, then ArticlesList.map. Each of these reads by position from its own FIELDS
 * array, and each class's marshaller() writes the same fields back out in the same order. The
 * optional urlParams is sent only when its Input is defined.
 */
package queries

import okio.ByteString
import type.Locale2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Equality and hashing use all three constructor values, so two queries built with the same code,
 * urlParams and locale are equal and hash alike.
 */
class GetVoucherProductsCountQuery(
  val code: String,
  val urlParams: Input<String>,
  val locale: Locale2
) : BaseQuery<GetVoucherProductsCountQuery.Data, GetVoucherProductsCountQuery.Data, Operation.Variables>  {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply{
      put("code", code)
      // An undefined Input leaves the key out of the map entirely. A defined Input whose value is
      // null still puts a null entry, so the server can tell an absent value from an explicit
      // null.
      if(urlParams.defined) {
        put("urlParams", urlParams.value)
      }
      // The map stores the Locale2 object itself, while VariablesMarshaller writes its rawValue
      // string.
      put("locale", locale)
    }
    // Each call creates a new marshaller that reads the query's current properties.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetVoucherProductsCountQuery)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the parsed type and the wrapped type, so wrapping returns its input
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A fixed identifier for QUERY_DOCUMENT, used when the request goes out as a persisted query.
   */
  override fun operationId(): String = "b40172ccf9d676acc2bec340d6ca00d2a2f923304729a54f9f640eee013aae79"

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun toString(): String = "GetVoucherProductsCountQuery(code=$code, urlParams=$urlParams, locale=$locale)"

  /**
   * The hash starts from code and folds in each further field as 31 * result + field hash,
   * matching the fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + urlParams.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun equals(other : Any?) : Boolean {
    if(this === other) return true
    if(other !is GetVoucherProductsCountQuery) return false
    // The cast and the !! below cannot fail, because the is-check has already proved other is a
    // non-null GetVoucherProductsCountQuery.
    val that = other as GetVoucherProductsCountQuery?
    if(this@GetVoucherProductsCountQuery.code != that!!.code) return false
    if(this@GetVoucherProductsCountQuery.urlParams != that.urlParams) return false
    if(this@GetVoucherProductsCountQuery.locale != that.locale) return false
    return true
  }

  /**
   * The two flags decide whether the body carries the document text and the persisted-query data.
   * The adapters convert any custom scalars.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * These keys must stay in step with valueMap() and with the variables the document declares. A
   * name mismatch would leave a server variable unset.
   */
  class VariablesMarshaller(private val `$query`: GetVoucherProductsCountQuery) :
      InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("code", `$query`.code)
      if(`$query`.urlParams.defined) {
        writer.writeString("urlParams", `$query`.urlParams.value)
      }
      // The enum goes out as its raw string, which the document declares as the non-null Locale
      // type.
      writer.writeString("locale", `$query`.locale.rawValue)
    }
  }

  companion object {
    /**
     * Inside the raw string, ${"$"} produces a literal dollar sign, so $code and the others stay
     * GraphQL variables rather than Kotlin templates. trimMargin removes everything up to each
     * bar, and the minifier then compacts the text. Only __typename and totalCount are requested
     * from articlesList.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetVoucherProductsCount(${"$"}code: String!, ${"$"}urlParams: String, ${"$"}locale: Locale!) {
      |  voucher(code: ${"$"}code, locale: ${"$"}locale) {
      |    __typename
      |    conditions {
      |      __typename
      |      articlesList(offset: 0, first: 10, urlParams: ${"$"}urlParams) {
      |        __typename
      |        totalCount
      |      }
      |    }
      |  }
      |}
      """.trimMargin())

    /**
     * This name must equal the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetVoucherProductsCount"
    }
  }

  /**
   * The leaf of the reply tree. Both of its fields are required, so a missing value makes map
   * throw.
   */
  class ArticlesList(
    val typename: String,
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], typename)
        writer.writeInt(FIELDS[1], totalCount)
      }
    }

    override fun toString(): String = "ArticlesList(__typename=$typename, totalCount=$totalCount)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + totalCount.hashCode()
      return result
    }

    override fun equals(other : Any?) : Boolean {
      if(this === other) return true
      if(other !is ArticlesList) return false
      val that = other as ArticlesList?
      if(this@ArticlesList.typename != that!!.typename) return false
      if(this@ArticlesList.totalCount != that.totalCount) return false
      return true
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is totalCount. Both map and marshaller depend on this
       * order, and the false argument marks each field as non-optional.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename",
          "__typename", null, false, null), ResponseField.Companion.forInt("totalCount", "totalCount",
          null, false, null))

      fun map(reader: ResponseReader): ArticlesList {
        // The !! turns a null or missing required field into a NullPointerException instead of
        // producing a half-built object.
        val typename = reader.readString(FIELDS[0])!!
        val totalCount = reader.readInt(FIELDS[1])!!

        return ArticlesList(typename = typename, totalCount = totalCount)
      }
    }
  }

  /**
   * toString prints the name Conditions, not Conditions2. The articlesList field may be null.
   */
  class Conditions2(
    val typename: String,
    val articlesList: ArticlesList?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], typename)
        // A null articlesList is written as a null object, not skipped.
        writer.writeObject(FIELDS[1], articlesList?.marshaller())
      }
    }

    override fun toString(): String = "Conditions(__typename=$typename, articlesList=$articlesList)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null articlesList contributes 0, so two instances that differ only by null lists hash
      // alike when their typenames match.
      result = 31 * result + (articlesList?.hashCode() ?: 0)
      return result
    }

    override fun equals(other : Any?) : Boolean {
      if(this === other) return true
      if(other !is Conditions2) return false
      val that = other as Conditions2?
      if(this@Conditions2.typename != that!!.typename) return false
      if(this@Conditions2.articlesList != that.articlesList) return false
      return true
    }

    companion object {
      /**
       * The argument map mirrors the document. offset and first are stored as the strings "0" and
       * "10". urlParams is a variable reference, a map with kind Variable and variableName
       * urlParams, which is resolved against the query's variables. The true argument makes
       * articlesList optional.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename",
          "__typename", null, false, null), ResponseField.Companion.forObject("articlesList",
          "articlesList", mutableMapOf<String, Any>(
          "offset" to "0"
      ).apply{
        put("first", "10")
        put("urlParams", mutableMapOf<String, Any>(
            "kind" to "Variable"
        ).apply{
          put("variableName", "urlParams")
        })
      }, true, null))

      fun map(reader: ResponseReader): Conditions2 {
        val typename = reader.readString(FIELDS[0])!!
        // When the field is null in the reply, readObject yields null without calling the lambda,
        // so articlesList stays null.
        val articlesList = reader.readObject<ArticlesList>(FIELDS[1]) { reader ->
          ArticlesList.map(reader)
        }

        return Conditions2(typename = typename, articlesList = articlesList)
      }
    }
  }

  /**
   * Unlike the other nested objects, conditions here is non-null.
   */
  class Voucher2(
    val typename: String,
    val conditions: Conditions2
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], typename)
        writer.writeObject(FIELDS[1], conditions.marshaller())
      }
    }

    override fun toString(): String = "Voucher(__typename=$typename, conditions=$conditions)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + conditions.hashCode()
      return result
    }

    override fun equals(other : Any?) : Boolean {
      if(this === other) return true
      if(other !is Voucher2) return false
      val that = other as Voucher2?
      if(this@Voucher2.typename != that!!.typename) return false
      if(this@Voucher2.conditions != that.conditions) return false
      return true
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename",
          "__typename", null, false, null), ResponseField.Companion.forObject("conditions", "conditions",
          null, false, null))

      fun map(reader: ResponseReader): Voucher2 {
        val typename = reader.readString(FIELDS[0])!!
        // The !! enforces the non-optional conditions field declared in FIELDS.
        val conditions = reader.readObject<Conditions2>(FIELDS[1]) { reader ->
          Conditions2.map(reader)
        }!!

        return Voucher2(typename = typename, conditions = conditions)
      }
    }
  }

  /**
   * The root of the parsed reply. Its voucher is nullable, so a reply with voucher set to null
   * parses to Data(voucher=null).
   */
  class Data(
    val voucher: Voucher2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(FIELDS[0], voucher?.marshaller())
      }
    }

    override fun toString(): String = "Data(voucher=$voucher)"

    override fun hashCode(): Int = voucher?.hashCode() ?: 0

    override fun equals(other : Any?) : Boolean {
      if(this === other) return true
      if(other !is Data) return false
      val that = other as Data?
      if(this@Data.voucher != that!!.voucher) return false
      return true
    }

    companion object {
      /**
       * The voucher field's arguments are two variable references, code and locale, which match
       * the arguments written in QUERY_DOCUMENT.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.Companion.forObject("voucher", "voucher",
          mutableMapOf<String, Any>(
          "code" to mutableMapOf<String, Any>(
              "kind" to "Variable"
          ).apply{
            put("variableName", "code")
          }
      ).apply{
        put("locale", mutableMapOf<String, Any>(
            "kind" to "Variable"
        ).apply{
          put("variableName", "locale")
        })
      }, true, null))

      fun map(reader: ResponseReader): Data {
        val voucher = reader.readObject<Voucher2>(FIELDS[0]) { reader ->
          Voucher2.map(reader)
        }

        return Data(voucher = voucher)
      }
    }
  }

  /**
   * responseFieldMapper() returns a new instance on each call. The class keeps no state and simply
   * starts the top-down parse at Data.map.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }
}
