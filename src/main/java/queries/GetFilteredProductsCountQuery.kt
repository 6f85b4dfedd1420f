/*
 * Sends one GraphQL query that asks productLists_v2, under the alias filtersResponse, for the
 * article total of a single product list, and parses the reply into nested data classes. The six
 * constructor values become request variables through the variables object. Its valueMap and
 * marshaller both leave out any Input that is not defined. responseFieldMapper hands each reply to
 * Data.invoke, which reads a list of FiltersResponse, each holding one ArticlesList with its
 * totalCount. Each data class also has a marshaller that writes the same fields back in the order
 * its RESPONSE_FIELDS lists them, and the query's own equality and hashing cover all six
 * constructor values.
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
import okio.ByteString
import type.Locale2

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveEmptyParenthesisFromAnnotationEntry", "RemoveExplicitTypeArguments", "LocalVariableName", "RedundantSetter", "PropertyName", "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName", "MemberVisibilityCanBePrivate")
class GetFilteredProductsCountQuery(
  val productListId: String,
  val locale: Locale2,
  val urlParams: Input<String>,
  val thirdPartyClientId: Input<String>,
  val thirdPartySessionId: Input<String>,
  val crossDeviceHash: Input<String>
) : BaseQuery<GetFilteredProductsCountQuery.Data, GetFilteredProductsCountQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes this query to the library composer, which takes the identifier, the document and the
   * variables marshaller from it; the two flags choose whether the persisted-query identifier and
   * the full document text go into the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The mapper throws rather than returning partial data when the list or a required field is
   * missing, because Data.invoke and the nested invoke functions unwrap every read with !!.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
          Data.invoke(responseReader)
      }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Kept out of Java serialization of the query; the anonymous object reads the outer constructor
   * values each time it is used, so it stays in step with them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call: productListId and locale are always present, and each Input
    // adds its key only when defined, so a defined Input that holds null still maps its key to
    // null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
              val thisRef = this@GetFilteredProductsCountQuery
              
              it["productListId"] = thisRef.productListId
              it["locale"] = thisRef.locale
              if (thisRef.urlParams.defined) {
                it["urlParams"] = thisRef.urlParams.value
              }
              if (thisRef.thirdPartyClientId.defined) {
                it["thirdPartyClientId"] = thisRef.thirdPartyClientId.value
              }
              if (thisRef.thirdPartySessionId.defined) {
                it["thirdPartySessionId"] = thisRef.thirdPartySessionId.value
              }
              if (thisRef.crossDeviceHash.defined) {
                it["crossDeviceHash"] = thisRef.crossDeviceHash.value
              }
            }

    // Unlike valueMap, which stores the Locale2 object itself, this writes the locale as its
    // rawValue string; the optional values follow the same defined check as valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
              writer.writeString("productListId", productListId)
              writer.writeString("locale", locale.rawValue())
              if (urlParams.defined) {
                writer.writeString("urlParams", urlParams.value)
              }
              if (thirdPartyClientId.defined) {
                writer.writeString("thirdPartyClientId", thirdPartyClientId.value)
              }
              if (thirdPartySessionId.defined) {
                writer.writeString("thirdPartySessionId", thirdPartySessionId.value)
              }
              if (crossDeviceHash.defined) {
                writer.writeString("crossDeviceHash", crossDeviceHash.value)
              }
            }
  }

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Uses the usual multiply-by-31 fold over the same six values that equals compares, so equal
   * queries hash alike; with only two values a and b it would give 31 * hash(a) + hash(b).
   */
  override fun hashCode(): Int {
    var result = productListId.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + urlParams.hashCode()
    result = 31 * result + thirdPartyClientId.hashCode()
    result = 31 * result + thirdPartySessionId.hashCode()
    result = 31 * result + crossDeviceHash.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetFilteredProductsCountQuery) return false

    return productListId == other.productListId
    && locale == other.locale
    && urlParams == other.urlParams
    && thirdPartyClientId == other.thirdPartyClientId
    && thirdPartySessionId == other.thirdPartySessionId
    && crossDeviceHash == other.crossDeviceHash
  }

  override fun toString(): String = "GetFilteredProductsCountQuery(productListId=$productListId, locale=$locale, urlParams=$urlParams, thirdPartyClientId=$thirdPartyClientId, thirdPartySessionId=$thirdPartySessionId, crossDeviceHash=$crossDeviceHash)"

  /**
   * Root of the reply, holding every entry the aliased list field returned.
   */
  data class Data(
    val filtersResponse: List<FiltersResponse>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], filtersResponse, { value, listItemWriter ->
              value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
              }
            })
      }

    companion object {
      /**
       * The argument map mirrors the document: ids wraps the productListId variable in a
       * one-element list, each other argument points to its variable by name, and backend is the
       * fixed value ThirdParty; false marks the list as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forList("filtersResponse", "productLists_v2", mapOf<String, Any>(
        "ids" to listOf(mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "productListId"
        )),
        "locale" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "locale"
        ),
        "urlParams" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "urlParams"
        ),
        "thirdPartyClientId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "thirdPartyClientId"
        ),
        "thirdPartySessionId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "thirdPartySessionId"
        ),
        "crossDeviceHash" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "crossDeviceHash"
        ),
        "backend" to "ThirdParty"
      ), false, null)
      )

      /**
       * Reads each list item as a FiltersResponse; the !! on the list and on every item throws on
       * a null list or a null entry, while an empty list gives Data with an empty list.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val filtersResponse = reader.readList(RESPONSE_FIELDS[0]) {reader ->
          reader.readObject { FiltersResponse.invoke(it) }
        }!!.map { it!! }

        return Data(
          filtersResponse = filtersResponse
        )
      }
    }
  }

  /**
   * One entry per product list matched by the ids argument; with a single id, the list normally
   * holds at most one entry.
   */
  data class FiltersResponse(
    val __typename: String,
    val articlesList: ArticlesList
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], articlesList.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("articlesList", "articlesList", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FiltersResponse {
        // Fields are read in the same order as RESPONSE_FIELDS, and both are required, so a
        // missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val articlesList = reader.readObject<ArticlesList>(RESPONSE_FIELDS[1]) {
          ArticlesList.invoke(it) 
        }!!

        return FiltersResponse(
          __typename = __typename,
          articlesList = articlesList
        )
      }
    }
  }

  /**
   * Carries only the total number of articles; no article data is requested.
   */
  data class ArticlesList(
    val __typename: String,
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalCount)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("totalCount", "totalCount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ArticlesList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // totalCount is a non-null Int, so a null or absent count from the server fails here.
        val totalCount = reader.readInt(RESPONSE_FIELDS[1])!!

        return ArticlesList(
          __typename = __typename,
          totalCount = totalCount
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a2fc3f5f25f299563c383cf4c872ad7a04f808d9839101d737c2da194a906fb2"

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, since a bare $ would start a
     * Kotlin template. trimMargin strips everything up to each |, and minify compacts the
     * whitespace. Argument and field names must stay in step with RESPONSE_FIELDS and the
     * variables marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetFilteredProductsCount(${'$'}productListId: String!, ${'$'}locale: Locale!, ${'$'}urlParams: String, ${'$'}thirdPartyClientId: String, ${'$'}thirdPartySessionId: String, ${'$'}crossDeviceHash: String) {
      |  filtersResponse: productLists_v2(ids: [${'$'}productListId], locale: ${'$'}locale, urlParams: ${'$'}urlParams, thirdPartyClientId: ${'$'}thirdPartyClientId, thirdPartySessionId: ${'$'}thirdPartySessionId, crossDeviceHash: ${'$'}crossDeviceHash, backend: ThirdParty) {
      |    __typename
      |    articlesList {
      |      __typename
      |      totalCount
      |    }
      |  }
      |}
      """.trimMargin()
  )

    /**
     * Operation name sent with the request; it matches the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFilteredProductsCount"
    }
  }
}
