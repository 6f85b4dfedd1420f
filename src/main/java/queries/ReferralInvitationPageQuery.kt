/*
 * Defines a GraphQL query, run through the Apollo runtime, that takes one locale variable and
 * fetches the current user's type name, their referral link for that locale, and whether referral
 * is allowed. The query object supplies the request side: the variables, a fixed operation id, the
 * minified query text and a request body built from them. The response side reads the JSON into a
 * Data holding one User. Both classes can also write themselves back out through their
 * marshallers, using the same field tables they read with.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import type.Locale2

class ReferralInvitationPageQuery(val locale: Locale2) : BaseQuery<ReferralInvitationPageQuery.Data, ReferralInvitationPageQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val map = LinkedHashMap<String, Any>()
      map["locale"] = locale
      return map
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> 
      writer.writeString("locale", locale.rawValue())
    }
  }

  /**
   * A fixed identifier for this query's text. When composeRequestBody is asked for auto-persisted
   * queries, this id is sent in place of, or alongside, the document.
   */
  override fun operationId(): String = "ba7ebad1a7320be7a4f52dc8201c59d8af3bc1e47a3d1815293f6497561a7b3d"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * The body composer decides from the two flags whether to include the operation id, the query
   * text, or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Called on a [Query]/[Mutation] to retrieve the operation variables. Operation variables are
   * used to pass arguments to services in order to get back a customized response.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The wrapped data type is Data itself, so no conversion is needed.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Two queries are equal exactly when their locales are equal. hashCode below uses the same
   * single field, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReferralInvitationPageQuery) return false
    return locale == other.locale
  }

  override fun hashCode(): Int = locale.hashCode()

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "ReferralInvitationPageQuery(locale=" + locale + ")"

  data class Data(
    val user: User
  ) : Operation.Data {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", null, false, null)
      )

      /**
       * "user" is declared non-nullable, so a null read throws here instead of building a Data
       * without a user.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        return Data(
          user
        )
      }
    }

    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Writes the user back under the same field definition used for reading, so the written
          // and read shapes match.
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.user.marshaller())
        }
      }
    }
  }

  data class User(
    val __typename: String,
    val referralLink: String?,
    val referralAllowed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], referralLink)
      writer.writeBoolean(RESPONSE_FIELDS[2], referralAllowed)
    }

    companion object {
      /**
       * The argument map for referralLink refers to the operation variable "locale" rather than
       * holding a fixed value. The runtime resolves it from variables() when it computes field
       * keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("referralLink", "referralLink", mapOf<String, Any>(
            "locale" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "locale"
            )
          ), true, null),
          ResponseField.forBoolean("referralAllowed", "referralAllowed", null, false, null)
      )

      /**
       * Reads fields in table order. __typename and referralAllowed are required, and their !!
       * throws if either is missing. referralLink may be null.
       */
      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val referralLink = reader.readString(RESPONSE_FIELDS[1])
        val referralAllowed = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return User(
          __typename = __typename,
          referralLink = referralLink,
          referralAllowed = referralAllowed
        )
      }
    }
  }

  companion object {
    /**
     * Minified once, when the companion is initialized. ${'$'} puts a literal dollar sign into the
     * raw string so that $locale reaches the server unchanged.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ReferralInvitationPage(${'$'}locale: Locale!) {
      |  user {
      |    __typename
      |    referralLink(locale: ${'$'}locale)
      |    referralAllowed
      |  }
      |}
      """.trimMargin()
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name in the query document.
      override fun name(): String = "ReferralInvitationPage"
    }
  }
}
