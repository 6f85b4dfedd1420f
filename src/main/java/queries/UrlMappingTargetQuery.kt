/*
 * Defines a GraphQL query that resolves one URL string to its mapped target, with the target's
 * fields selected through URLTargetFragment, which is defined in the same document. Parsing runs
 * top down. Data.fromResponse reads the nullable urlmapping_v2 object, UrlMappingV2 reads its
 * required __typename and target, and Target reads its own __typename and then the fragment fields
 * from the same reader. Each marshaller walks the same chain in the same order to write the data
 * back. Two queries with the same url compare and hash as equal.
 */
package queries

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
import app.content.URLTargetFragment
import okio.ByteString

class UrlMappingTargetQuery(
  val url: String
) : BaseQuery<UrlMappingTargetQuery.Data, UrlMappingTargetQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = VariablesImpl()

  override fun operationId(): String {
    return "538a836503b65b71d8ae798d95bb211acfb3fe6dab35316e6abda7c9357f9569"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point through which the library turns a reply into Data; every nested fromResponse below
   * is reached from here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.fromResponse(it)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Only url takes part in equality, matching hashCode, so two queries for the same url behave
   * alike as map or set keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UrlMappingTargetQuery) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int = url.hashCode()

  override fun toString(): String = "GetUrlMappingTargetQuery(url=$url)"

  data class Data(
    val urlmapping_v2: UrlMappingV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null urlmapping_v2 is written as null, so a reply with no mapping round-trips to
      // Data(null).
      it.writeObject(RESPONSE_FIELDS[0], urlmapping_v2?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("urlmapping_v2", "urlmapping_v2", mapOf<String,
          Any>("url" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "url"
              )), true, null)
          )

      fun fromResponse(reader: ResponseReader): Data {
        // The field is optional: when it is null, the result here is null and
        // UrlMappingV2.fromResponse is not run for it.
        val urlmapping_v2 = reader.readObject<UrlMappingV2>(RESPONSE_FIELDS[0]) {
          UrlMappingV2.fromResponse(it)
        }
        return Data(urlmapping_v2 = urlmapping_v2)
      }
    }
  }

  data class UrlMappingV2(
    val __typename: String,
    val target: Target
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes in the same order that fromResponse reads: __typename first, then the target
      // object.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], target.marshaller())
    }

    override fun toString(): String = "Urlmapping_v2(__typename=$__typename, target=$target)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("target", "target", null, false, null)
          )

      fun fromResponse(reader: ResponseReader): UrlMappingV2 {
        // Both fields are declared non-optional; if the reply still carries null for either, the
        // !! throws and parsing of the whole reply fails.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val target = reader.readObject<Target>(RESPONSE_FIELDS[1]) {
          Target.fromResponse(it)
        }!!
        return UrlMappingV2(__typename = __typename, target = target)
      }
    }
  }

  data class Target(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then has the fragment write its fields into this same object rather than
     * a nested one, mirroring how fromResponse reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val uRLTargetFragment: URLTargetFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(uRLTargetFragment.marshaller())
      }

      companion object {
        /**
         * Declared as a fragment entry on __typename; readFragment hands the current reader to
         * URLTargetFragment.parse, which reads the fragment's fields from the target object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        fun fromResponse(reader: ResponseReader): Fragments {
          // The !! makes a null fragment result fatal, so every Target built here holds a parsed
          // URLTargetFragment.
          val uRLTargetFragment = reader.readFragment<URLTargetFragment>(RESPONSE_FIELDS[0]) {
            URLTargetFragment.parse(it)
          }!!
          return Fragments(uRLTargetFragment = uRLTargetFragment)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written through this array; the fragment is handled through the
       * field list in Fragments, not through the second entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      fun fromResponse(reader: ResponseReader): Target {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader on, so the fragment's fields come from this target object
        // alongside its __typename.
        val fragments = Fragments.fromResponse(reader)
        return Target(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * The fragment definition is sent along with the query; its inline fragments select different
     * fields for each UrlMappingTarget subtype, and URLTargetFragment.parse turns them into
     * values.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetUrlMappingTarget(${'$'}url: String!) {\n" +
        "  urlmapping_v2(url: ${'$'}url) {\n" +
        "    __typename\n" +
        "    target {\n" +
        "      __typename\n" +
        "      ... URLTargetFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment URLTargetFragment on UrlMappingTarget {\n" +
        "  __typename\n" +
        "  ... on UrlMappingTarget_ContentTreeNode {\n" +
        "    id\n" +
        "    urlParams\n" +
        "    contentTreeNode: productList {\n" +
        "      __typename\n" +
        "      urlPath\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_Article {\n" +
        "    sku\n" +
        "    article {\n" +
        "      __typename\n" +
        "      sku\n" +
        "    }\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_ContentPage {\n" +
        "    id\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_Unknown {\n" +
        "    targetPath\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_External {\n" +
        "    targetPath\n" +
        "  }\n" +
        "}"
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetUrlMappingTarget"
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * The url is written as a plain string under the name url, matching the String! variable in the
   * document; valueMap exposes the same value.
   */
  private inner class VariablesImpl : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("url", url)
      }
    }

    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf(
        "url" to url,
      )
    }
  }

}
