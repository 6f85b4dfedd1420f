/*
 * Defines an autosuggestion GraphQL query: the constructor holds its five variables, the companion
 * holds the fixed document, operation id and name, and the nested classes model the response. On
 * the request side, variables() exposes a value map plus a VariablesMarshaller that writes the
 * same values, and composeRequestBody hands the whole operation to OperationRequestBodyComposer.
 * On the response side, ResponseMapper calls Data.invoke, which reads the list through
 * AutoSuggestionV2ListReader and AutoSuggestionV2Reader into AutoSuggestionV2, whose two fragments
 * go through AsAutoSuggestionReader and AsSearchSuggestionReader. Each model's marshaller() writes
 * it back using the same FIELDS entries in the same order.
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
import type.GraphQLSourceType
import type.Locale2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RemoveEmptyPrimaryConstructor", "FunctionName", "MemberVisibilityCanBePrivate", "UNUSED_VARIABLE", "ReplaceArrayEqualityOpWithArraysEquals", "unused")
class AutoSuggestionQuery(
  val prefix: String,
  val locale: Locale2,
  val backend: GraphQLSourceType,
  val thirdPartyClientId: Input<String>,
  val thirdPartySessionId: Input<String>
) : BaseQuery<AutoSuggestionQuery.Data, AutoSuggestionQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Required variables are always put, with locale and backend stored as the Locale2 and
    // GraphQLSourceType objects themselves; optional ones appear only when their Input is defined,
    // so an undefined one leaves no key, while a defined one holding null adds a null entry.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["prefix"] = prefix
      result["locale"] = locale
      result["backend"] = backend
      if (thirdPartyClientId.defined) {
        result["thirdPartyClientId"] = thirdPartyClientId.value
      }
      if (thirdPartySessionId.defined) {
        result["thirdPartySessionId"] = thirdPartySessionId.value
      }
      return result
    }

    // Wire serialization of the variables goes through VariablesMarshaller, which reads the
    // query's properties directly rather than this map.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@AutoSuggestionQuery)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same Variables object on every call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Builds a new ResponseMapper per call; it has no fields and parses the root through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * Data is already the wrapped type here, so the parsed data is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // Delegates body building to the library composer, passing this operation and the caller's
    // flags unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun toString(): String =
      "AutoSuggestionQuery(prefix=$prefix, locale=$locale, backend=$backend, thirdPartyClientId=$thirdPartyClientId, thirdPartySessionId=$thirdPartySessionId)"

  /**
   * Because result starts at 0, the first multiply is a no-op; each property is then folded in as
   * result*31+hash. With every hash equal to 1, the steps give 1, 32, 993, 30784, 954305.
   */
  override fun hashCode(): Int {
    var result = 0
    result *= 31
    result += prefix.hashCode()
    result *= 31
    result += locale.hashCode()
    result *= 31
    result += backend.hashCode()
    result *= 31
    result += thirdPartyClientId.hashCode()
    result *= 31
    result += thirdPartySessionId.hashCode()
    return result
  }

  /**
   * Compares the same five properties that hashCode uses, so queries that are equal here also get
   * equal hash codes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutoSuggestionQuery) return false
    return prefix == other.prefix &&
        locale == other.locale &&
        backend == other.backend &&
        thirdPartyClientId == other.thirdPartyClientId &&
        thirdPartySessionId == other.thirdPartySessionId
  }

  /**
   * Root of the response: autoSuggestion_v2 is a non-null list whose items may be null.
   */
  class Data(val autoSuggestion_v2: List<AutoSuggestionV2?>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Writes the list under FIELDS[0]; AutoSuggestionV2ListWriter turns each item into an object
      // write.
      return ResponseFieldMarshaller { writer ->
        writer.writeList(FIELDS[0], autoSuggestion_v2, AutoSuggestionV2ListWriter)
      }
    }

    override fun toString(): String = "Data(autoSuggestion_v2=$autoSuggestion_v2)"

    /**
     * Since result starts at 0, this equals autoSuggestion_v2.hashCode().
     */
    override fun hashCode(): Int {
      var result = 0
      result *= 31
      result += autoSuggestion_v2.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return autoSuggestion_v2 == other.autoSuggestion_v2
    }

    companion object {
      /**
       * The single field's argument map binds each of the five arguments to the query variable of
       * the same name (kind Variable); false marks the list as non-optional.
       */
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forList("autoSuggestion_v2", "autoSuggestion_v2", mapOf<String, Any>(
          "prefix" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "prefix"
          ),
          "locale" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "locale"
          ),
          "backend" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "backend"
          ),
          "thirdPartyClientId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "thirdPartyClientId"
          ),
          "thirdPartySessionId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "thirdPartySessionId"
          )
        ), false, null)
      )

      /**
       * The !! throws NullPointerException when readList returns null, so a response lacking
       * autoSuggestion_v2 fails here instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        autoSuggestion_v2 = reader.readList<AutoSuggestionV2>(FIELDS[0], AutoSuggestionV2ListReader)!!
      )
    }
  }

  /**
   * One suggestion entry: __typename is required, while each fragment property is null whenever
   * readFragment yields null for it.
   */
  class AutoSuggestionV2(
    val __typename: String,
    val asAutoSuggestion: AsAutoSuggestion?,
    val asSearchSuggestion: AsSearchSuggestion?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // Both fragment writes run every time; an absent fragment passes a null marshaller.
        writer.writeFragment(asAutoSuggestion?.marshaller())
        writer.writeFragment(asSearchSuggestion?.marshaller())
      }
    }

    /**
     * The label follows the response field name autoSuggestion_v2, not the class name.
     */
    override fun toString(): String =
        "AutoSuggestion_v2(__typename=$__typename, asAutoSuggestion=$asAutoSuggestion, asSearchSuggestion=$asSearchSuggestion)"

    override fun hashCode(): Int {
      var result = 0
      result *= 31
      result += __typename.hashCode()
      result *= 31
      // A null fragment contributes 0 to the hash.
      result += asAutoSuggestion?.hashCode() ?: 0
      result *= 31
      result += asSearchSuggestion?.hashCode() ?: 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AutoSuggestionV2) return false
      return __typename == other.__typename &&
          asAutoSuggestion == other.asAutoSuggestion &&
          asSearchSuggestion == other.asSearchSuggestion
    }

    companion object {
      /**
       * FIELDS[1] and FIELDS[2] both use the __typename key and differ only in type condition,
       * AutoSuggestion and SearchSuggestion, matching the two inline fragments in QUERY_DOCUMENT.
       */
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(
          ResponseField.Condition.typeCondition(arrayOf("AutoSuggestion"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(
          ResponseField.Condition.typeCondition(arrayOf("SearchSuggestion"))
        ))
      )

      /**
       * __typename is read first and forced with !!; then the same reader goes to
       * AsAutoSuggestionReader for FIELDS[1] and to AsSearchSuggestionReader for FIELDS[2].
       */
      operator fun invoke(reader: ResponseReader): AutoSuggestionV2 = AutoSuggestionV2(
        __typename = reader.readString(FIELDS[0])!!,
        asAutoSuggestion = reader.readFragment<AsAutoSuggestion>(FIELDS[1], AsAutoSuggestionReader),
        asSearchSuggestion = reader.readFragment<AsSearchSuggestion>(FIELDS[2], AsSearchSuggestionReader)
      )
    }
  }

  /**
   * Fields of an AutoSuggestion result; all four are non-null, matching the false optional flags
   * in FIELDS.
   */
  class AsAutoSuggestion(
    val __typename: String,
    val name: String,
    val results: Int,
    val image: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], name)
        writer.writeInt(FIELDS[2], results)
        writer.writeString(FIELDS[3], image)
      }
    }

    override fun toString(): String =
        "AsAutoSuggestion(__typename=$__typename, name=$name, results=$results, image=$image)"

    override fun hashCode(): Int {
      var result = 0
      result *= 31
      result += __typename.hashCode()
      result *= 31
      result += name.hashCode()
      result *= 31
      result += results.hashCode()
      result *= 31
      result += image.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsAutoSuggestion) return false
      return __typename == other.__typename &&
          name == other.name &&
          results == other.results &&
          image == other.image
    }

    companion object {
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("results", "results", null, false, null),
        ResponseField.forString("image", "image", null, false, null)
      )

      /**
       * Each !! throws NullPointerException when its field reads as null, so a missing name,
       * results or image stops parsing of this item.
       */
      operator fun invoke(reader: ResponseReader): AsAutoSuggestion = AsAutoSuggestion(
        __typename = reader.readString(FIELDS[0])!!,
        name = reader.readString(FIELDS[1])!!,
        results = reader.readInt(FIELDS[2])!!,
        image = reader.readString(FIELDS[3])!!
      )
    }
  }

  /**
   * Fields of a SearchSuggestion result; suggestionImage and total are nullable because their
   * FIELDS entries are marked optional.
   */
  class AsSearchSuggestion(
    val __typename: String,
    val name: String,
    val suggestionImage: String?,
    val total: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], name)
        // Written under the response key suggestionImage taken from FIELDS[2], not under image.
        writer.writeString(FIELDS[2], suggestionImage)
        writer.writeInt(FIELDS[3], total)
      }
    }

    override fun toString(): String =
        "AsSearchSuggestion(__typename=$__typename, name=$name, suggestionImage=$suggestionImage, total=$total)"

    override fun hashCode(): Int {
      var result = 0
      result *= 31
      result += __typename.hashCode()
      result *= 31
      result += name.hashCode()
      result *= 31
      result += suggestionImage?.hashCode() ?: 0
      result *= 31
      result += total?.hashCode() ?: 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsSearchSuggestion) return false
      return __typename == other.__typename &&
          name == other.name &&
          suggestionImage == other.suggestionImage &&
          total == other.total
    }

    companion object {
      /**
       * FIELDS[2] has response name suggestionImage but field name image, matching the alias
       * suggestionImage: image in QUERY_DOCUMENT, which gives it a key distinct from the image key
       * that the AutoSuggestion fragment reads.
       */
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("suggestionImage", "image", null, true, null),
        ResponseField.forInt("total", "total", null, true, null)
      )

      /**
       * Only __typename and name are forced with !!; suggestionImage and total are passed through
       * as read, so a null value stays null.
       */
      operator fun invoke(reader: ResponseReader): AsSearchSuggestion = AsSearchSuggestion(
        __typename = reader.readString(FIELDS[0])!!,
        name = reader.readString(FIELDS[1])!!,
        suggestionImage = reader.readString(FIELDS[2]),
        total = reader.readInt(FIELDS[3])
      )
    }
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String = "7f0cc75854733379e6f59e21a01b636ddd860a9841f8b0590a688c05175d64da"

    /**
     * Minified once, when the companion is initialized. The dollar signs are escaped so Kotlin
     * does not treat $prefix and the others as string templates. The declared types String!,
     * Locale! and SearchBackend! make prefix, locale and backend required, while the two
     * thirdParty variables are nullable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query AutoSuggestion(\$prefix: String!, \$locale: Locale!, \$backend: SearchBackend!, \$thirdPartyClientId: String, \$thirdPartySessionId: String) {\n"
          + "  autoSuggestion_v2(prefix: \$prefix, locale: \$locale, backend: \$backend, thirdPartyClientId: \$thirdPartyClientId, thirdPartySessionId: \$thirdPartySessionId) {\n"
          + "    __typename\n"
          + "    ... on AutoSuggestion {\n"
          + "      name\n"
          + "      results\n"
          + "      image\n"
          + "    }\n"
          + "    ... on SearchSuggestion {\n"
          + "      name\n"
          + "      suggestionImage: image\n"
          + "      total\n"
          + "    }\n"
          + "  }\n"
          + "}"
    )

    /**
     * The returned name matches the operation name AutoSuggestion declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AutoSuggestion"
    }
  }
}
