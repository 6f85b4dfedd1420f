/*
 * Defines a GraphQL query that looks up safety information for the articles matching one SKU in
 * one locale, and maps the response into nested immutable data classes. The constructor's sku and
 * locale feed the variables object, which both writes them into the request and exposes them as a
 * map. The ResponseField arguments in Data.FIELDS refer to those same variable names. Parsing
 * starts at DataResponseMapper and descends through Data, Article, SafetyInformation,
 * ContactPersonEU and Manufacturer. Each class's marshaller writes its fields back in the same
 * order as its FIELDS array.
 */
package queries

import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import type.Locale2

/**
 * Because this is a data class, equals and hashCode come only from sku and locale. The variables
 * object is a body property and is marked Transient, so Java serialization skips it.
 */
data class GetPdpSafetyInfoQuery(val sku: String, val locale: Locale2) : BaseQuery<GetPdpSafetyInfoQuery.Data, GetPdpSafetyInfoQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun marshaller() = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Only one plain string is written here, even though the query document wraps it as
        // [$sku], so the server always receives a one-element skus list.
        writer.writeString("sku", sku)
        // The wire value uses the locale's rawValue string, while valueMap below keeps the Locale2
        // object itself.
        writer.writeString("locale", locale.rawValue)
      }
    }

    // These keys must match the variableName entries in Data.FIELDS ("sku" and "locale") so the
    // field arguments can be resolved.
    override fun valueMap() = mapOf(
      "sku" to sku,
      "locale" to locale
    )
  }

  /**
   * The server pairs this fixed id with the query text when persisted queries are used, so it has
   * to be regenerated whenever QUERY_DOCUMENT is edited.
   */
  override fun operationId() = "20123d3d78ee575549011621d9f61e349aedc3e15ef498873f54c9f04098362d"
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataResponseMapper()
  override fun queryDocument(): String = QUERY_DOCUMENT
  /**
   * autoPersistQueries and withQueryDocument decide whether the body carries the operation id, the
   * document text, or both, along with the marshalled variables.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables() = variables
  /**
   * The data type and the wrapped type are both Data, so the parsed result is returned as it is.
   */
  override fun wrapData(data: Data?) = data
  override fun name() = OPERATION_NAME
  /**
   * The articles list itself is required, but each entry may be null.
   */
  data class Data(
    val articles: List<Article?>
  ) : Operation.Data {
    override fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Null entries are still written, as null objects through item?.marshaller(), so positions
        // in the list are preserved.
        writer.writeList(FIELDS[0], articles) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
        }
      }
    }
    companion object {
      /**
       * skus is declared as a list holding a Variable reference to sku, mirroring [$sku] in the
       * document. The false marks articles as non-nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("articles", "articles", mapOf<String, Any>(
          "skus" to listOf(mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "sku"
          )),
          "locale" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "locale"
          )
        ), false, null)
      )
      /**
       * The !! throws a NullPointerException if the response has no articles value; an empty list
       * passes and gives Data with no articles.
       */
      fun fromResponse(responseReader: ResponseReader) = Data(
        articles = responseReader.readList(FIELDS[0]) { listItemReader -> listItemReader.readObject<Article> { reader -> Article.fromResponse(reader) }
        }!!
      )
    }
  }

  /**
   * Only __typename is required here; ean and safetyInformation may be absent.
   */
  data class Article(
    val __typename: String,
    val ean: String?,
    val safetyInformation: SafetyInformation?
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Indices must line up with FIELDS; reordering either one without the other writes values
        // under the wrong field.
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], ean)
        writer.writeObject(FIELDS[2], safetyInformation?.marshaller())
      }
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ean", "ean", null, true, null),
        ResponseField.forObject("safetyInformation", "safetyInformation", null, true, null)
      )
      /**
       * A missing __typename fails the !! assertion and aborts the whole parse, while a null ean
       * or safetyInformation simply yields null.
       */
      fun fromResponse(responseReader: ResponseReader) = Article(
        __typename = responseReader.readString(FIELDS[0])!!,
        ean = responseReader.readString(FIELDS[1]),
        safetyInformation = responseReader.readObject(FIELDS[2]) { reader -> SafetyInformation.fromResponse(reader)
        }
      )
    }
  }

  /**
   * All three payload fields are optional.
   */
  data class SafetyInformation(
    val __typename: String,
    val contactPersonEU: ContactPersonEU?,
    val content: String?,
    val manufacturer: Manufacturer?
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], contactPersonEU?.marshaller())
        writer.writeString(FIELDS[2], content)
        writer.writeObject(FIELDS[3], manufacturer?.marshaller())
      }
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("contactPersonEU", "contactPersonEU", null, true, null),
        ResponseField.forString("content", "content", null, true, null),
        ResponseField.forObject("manufacturer", "manufacturer", null, true, null)
      )
      /**
       * Nested objects are parsed by handing a sub-reader to the child class's own fromResponse.
       */
      fun fromResponse(responseReader: ResponseReader) = SafetyInformation(
        __typename = responseReader.readString(FIELDS[0])!!,
        contactPersonEU = responseReader.readObject(FIELDS[1]) { reader -> ContactPersonEU.fromResponse(reader)
        },
        content = responseReader.readString(FIELDS[2]),
        manufacturer = responseReader.readObject(FIELDS[3]) { reader -> Manufacturer.fromResponse(reader)
        }
      )
    }
  }

  /**
   * It has the same string fields as Manufacturer, but in a different order. Each FIELDS array
   * follows the selection order of its own block in the query.
   */
  data class ContactPersonEU(
    val __typename: String,
    val name: String?,
    val postalAddress: String?,
    val emailOrUrl: String?
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], name)
        writer.writeString(FIELDS[2], postalAddress)
        writer.writeString(FIELDS[3], emailOrUrl)
      }
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("postalAddress", "postalAddress", null, true, null),
        ResponseField.forString("emailOrUrl", "emailOrUrl", null, true, null)
      )
      /**
       * Every field except __typename may be null.
       */
      fun fromResponse(responseReader: ResponseReader) = ContactPersonEU(
        __typename = responseReader.readString(FIELDS[0])!!,
        name = responseReader.readString(FIELDS[1]),
        postalAddress = responseReader.readString(FIELDS[2]),
        emailOrUrl = responseReader.readString(FIELDS[3])
      )
    }
  }

  data class Manufacturer(
    val __typename: String,
    val emailOrUrl: String?,
    val name: String?,
    val postalAddress: String?
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], emailOrUrl)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], postalAddress)
      }
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("emailOrUrl", "emailOrUrl", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("postalAddress", "postalAddress", null, true, null)
      )
      /**
       * The readString indices follow this class's own FIELDS order (emailOrUrl before name), not
       * the order used in ContactPersonEU.
       */
      fun fromResponse(responseReader: ResponseReader) = Manufacturer(
        __typename = responseReader.readString(FIELDS[0])!!,
        emailOrUrl = responseReader.readString(FIELDS[1]),
        name = responseReader.readString(FIELDS[2]),
        postalAddress = responseReader.readString(FIELDS[3])
      )
    }
  }

  companion object {
    /**
     * Minified once when the class loads. trimMargin removes the leading pipes, and ${'$'} inserts
     * a literal dollar sign into the Kotlin raw string.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GetPdpSafetyInfo(${'$'}sku: String!, ${'$'}locale: Locale!) {
        |  articles(skus: [${'$'}sku], locale: ${'$'}locale) {
        |    __typename
        |    ean
        |    safetyInformation {
        |      __typename
        |      contactPersonEU {
        |        __typename
        |        name
        |        postalAddress
        |        emailOrUrl
        |      }
        |      content
        |      manufacturer {
        |        __typename
        |        emailOrUrl
        |        name
        |        postalAddress
        |      }
        |    }
        |  }
        |}
      """.trimMargin())
    /**
     * This is the value that name() returns.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "GetPdpSafetyInfo"
    }
  }

  /**
   * It holds no state, and responseFieldMapper creates a new one on every call.
   */
  private class DataResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data.fromResponse(responseReader)
  }
}
