/*
 * Sends a GraphQL mutation that logs in with a third-party provider token and locale, then turns
 * the server's reply into typed objects. The outer class supplies the query text, the variables
 * and the request body. Data.invoke starts the parse by reading the single
 * loginWithThirdPartyProvider object. That object's invoke reads __typename and then fills one of
 * two type-conditioned branches: AsLoginResponse, which carries an AuthData fragment, or
 * AsLoginWithThirdPartyProviderError, which carries a list of existing associations. Each
 * marshaller writes fields back through the same positional RESPONSE_FIELDS entries its reader
 * uses, so an index must mean the same field in both.
 */
package queries

import app.content.AuthData
import okio.ByteString
import type.ExistentAssociation
import type.Locale2
import type.SocialProvider
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * The three constructor values are both the equality key and the source of the request variables;
 * the flow argument is fixed in the query and is not a parameter.
 */
class LoginWithThirdPartyProviderMutation(
  val provider: SocialProvider,
  val token: String,
  val locale: Locale2
) : BaseMutation<LoginWithThirdPartyProviderMutation.Data, LoginWithThirdPartyProviderMutation.Data, Operation.Variables> {
  /**
   * Fixed operation identifier, which Apollo sends in place of or beside the query text when
   * persisted queries are used.
   */
  override fun operationId(): String = "9a4508d8c4aa3de3ff14ec2e0bb1c910334dccadef1f190a6d0b37912c6aa508"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The parsed and wrapped types are the same here, so the result passes through unchanged, null
   * included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it)
      }

  /**
   * Delegates to Apollo's composer; the two flags decide whether the body carries the operation
   * id, the query text or both, and scalarTypeAdapters serialize the variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Instances are equal only when provider, token and locale all match; the checks return at the
   * first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is LoginWithThirdPartyProviderMutation) {
      return false
    }

    if (provider != other.provider) {
      return false
    }

    if (token != other.token) {
      return false
    }

    if (locale != other.locale) {
      return false
    }

    return true
  }

  /**
   * Combines the same three fields equals compares, with the usual 31 multiplier, so equal
   * instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = provider.hashCode()
    result = 31 * result + token.hashCode()
    result = 31 * result + locale.hashCode()

    return result
  }

  override fun toString(): String = "LoginWithThirdPartyProviderMutation(provider=${provider}, token=${token}, locale=${locale})"

  class Data(
    val loginWithThirdPartyProvider: LoginWithThirdPartyProvider?
  ) : Operation.Data {
    /**
     * Writes through the same RESPONSE_FIELDS[0] the reader uses; a null login result is written
     * as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], loginWithThirdPartyProvider?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      if (loginWithThirdPartyProvider != other.loginWithThirdPartyProvider) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // A null result hashes to 0, which agrees with equals treating two null results as equal.
      val result = loginWithThirdPartyProvider?.hashCode() ?: 0

      return result
    }

    override fun toString(): String =
        "Data(loginWithThirdPartyProvider=${loginWithThirdPartyProvider})"

    companion object {
      /**
       * Each GraphQL argument is tied to a variable name: provider_token reads the variable named
       * token, while flow is the literal mobile, as in the query document. optional = true allows
       * the field to be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              responseName = "loginWithThirdPartyProvider",
              fieldName = "loginWithThirdPartyProvider",
              arguments = mapOf("provider" to mapOf("kind" to "Variable", "variableName" to "provider"),
                  "provider_token" to mapOf("kind" to "Variable", "variableName" to "token"),
                  "locale" to mapOf("kind" to "Variable", "variableName" to "locale"), "flow" to
                  "mobile"),
              optional = true,
              conditions = null
          )
      )

      /**
       * readObject runs the mapper only for a non-null object, so Data can hold a null login
       * result.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val loginWithThirdPartyProvider = readObject<LoginWithThirdPartyProvider>(RESPONSE_FIELDS[0])
            {
                  LoginWithThirdPartyProvider.invoke(it)
            }
        Data(loginWithThirdPartyProvider)
      }
    }
  }

  /**
   * The branch whose type condition matches typename is filled, and the other stays null.
   */
  class LoginWithThirdPartyProvider(
    val typename: String,
    val asLoginResponse: AsLoginResponse?,
    val asLoginWithThirdPartyProviderError: AsLoginWithThirdPartyProviderError?
  ) {
    /**
     * Writes __typename, then each branch as a fragment; a null branch passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], typename)
      it.writeFragment(asLoginResponse?.marshaller())
      it.writeFragment(asLoginWithThirdPartyProviderError?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is LoginWithThirdPartyProvider) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (asLoginResponse != other.asLoginResponse) {
        return false
      }

      if (asLoginWithThirdPartyProviderError != other.asLoginWithThirdPartyProviderError) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (asLoginResponse?.hashCode() ?: 0)
      result = 31 * result + (asLoginWithThirdPartyProviderError?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
        "LoginWithThirdPartyProvider(__typename=${typename}, asLoginResponse=${asLoginResponse}, asLoginWithThirdPartyProviderError=${asLoginWithThirdPartyProviderError})"

    companion object {
      /**
       * Index 0 is the plain __typename string. Indexes 1 and 2 are fragment markers whose type
       * conditions select LoginResponse or LoginWithThirdPartyProviderError.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          ResponseField.forFragment(
              responseName = "__typename",
              fieldName = "__typename",
              conditions = listOf(
                  ResponseField.Condition.typeCondition(
                      arrayOf("LoginResponse")
                  )
              )
          ),
          ResponseField.forFragment(
              responseName = "__typename",
              fieldName = "__typename",
              conditions = listOf(
                  ResponseField.Condition.typeCondition(
                      arrayOf("LoginWithThirdPartyProviderError")
                  )
              )
          )
      )

      /**
       * The !! throws if __typename is missing, in line with optional = false. Each readFragment
       * call maps only when its type condition matches; for example, __typename "LoginResponse"
       * sets asLoginResponse and leaves the error branch null.
       */
      operator fun invoke(reader: ResponseReader): LoginWithThirdPartyProvider = reader.run {
        val typename = readString(RESPONSE_FIELDS[0])!!
        val asLoginResponse = readFragment<AsLoginResponse>(RESPONSE_FIELDS[1]) {
            AsLoginResponse.invoke(it)
        }

        val asLoginWithThirdPartyProviderError = readFragment<AsLoginWithThirdPartyProviderError>(RESPONSE_FIELDS[2]) {
            AsLoginWithThirdPartyProviderError.invoke(it)
        }

        LoginWithThirdPartyProvider(typename, asLoginResponse, asLoginWithThirdPartyProviderError)
      }
    }
  }

  class AsLoginResponse(
    val typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer, so the AuthData fields sit beside __typename
     * rather than in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], typename)
      fragments.marshaller().marshal(it)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsLoginResponse) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()

      return result
    }

    override fun toString(): String =
        "AsLoginResponse(__typename=${typename}, fragments=${fragments})"

    /**
     * Wraps the AuthData fragment from the query document, which holds tokens and user.
     */
    class Fragments(
      val authData: AuthData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(authData.marshaller())
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }

        if (authData != other.authData) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        val result = authData.hashCode()

        return result
      }

      override fun toString(): String = "Fragments(authData=${authData})"

      companion object {
        /**
         * The entry has no conditions, so the fragment is always read; it is reached only through
         * AsLoginResponse, which has already matched its type.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment(
                responseName = "__typename",
                fieldName = "__typename",
                conditions = null
            )
        )

        /**
         * The !! makes a missing AuthData fragment throw rather than produce Fragments without
         * data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val authData = readFragment<AuthData>(RESPONSE_FIELDS[0]) {
              AuthData.map(it)
          }!!
          Fragments(authData)
        }
      }
    }

    companion object {
      /**
       * The two entries are identical; only index 0 is read and written.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          )
      )

      /**
       * Fragments.invoke gets the same reader, so the fragment fields come from the same response
       * object as __typename.
       */
      operator fun invoke(reader: ResponseReader): AsLoginResponse = reader.run {
        val typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        AsLoginResponse(typename, fragments)
      }
    }
  }

  class AsLoginWithThirdPartyProviderError(
    val typename: String,
    val existentAssociations: List<ExistentAssociation>
  ) {
    /**
     * Each association is written as its raw string value; value?.forEach writes no items when the
     * list is null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], typename)
      it.writeList(RESPONSE_FIELDS[1], existentAssociations) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeString(it.rawValue())
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsLoginWithThirdPartyProviderError) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (existentAssociations != other.existentAssociations) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + existentAssociations.hashCode()

      return result
    }

    override fun toString(): String =
        "AsLoginWithThirdPartyProviderError(__typename=${typename}, existentAssociations=${existentAssociations})"

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          ResponseField.forList(
              responseName = "existentAssociations",
              fieldName = "existentAssociations",
              arguments = null,
              optional = false,
              conditions = null
          )
      )

      /**
       * The !! after readList throws on a null list, and map { it!! } throws on any null element,
       * so the result holds only non-null values. Each string is turned into an
       * ExistentAssociation through safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): AsLoginWithThirdPartyProviderError = reader.run {
        val typename = readString(RESPONSE_FIELDS[0])!!
        val existentAssociations = readList<ExistentAssociation>(RESPONSE_FIELDS[1]) {
          ExistentAssociation.safeValueOf(
              it.readString()
              )
        }!!.map { it!! }
        AsLoginWithThirdPartyProviderError(typename, existentAssociations)
      }
    }
  }

  companion object {
    /**
     * Returned by name(); it matches the operation name in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginWithThirdPartyProvider"
    }

    /**
     * Minified once when the companion initializes. The text includes the AuthData, TokenData and
     * UserData fragments it spreads, and the user's visitorHash is aliased to hash.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        mutation LoginWithThirdPartyProvider(${'$'}provider: ThirdPartyProvider!, ${'$'}token: String!, ${'$'}locale: Locale!) {
          loginWithThirdPartyProvider(provider: ${'$'}provider, provider_token: ${'$'}token, locale: ${'$'}locale, flow: mobile) {
            __typename
            ... on LoginResponse {
              ...AuthData
            }
            ... on LoginWithThirdPartyProviderError {
              existentAssociations
            }
          }
        }
        fragment AuthData on LoginResponse {
          __typename
          tokens {
            __typename
            ...TokenData
          }
          user {
            __typename
            ...UserData
          }
        }
        fragment TokenData on Tokens {
          __typename
          accessToken
          refreshToken
          expireIn
        }
        fragment UserData on User {
          __typename
          uid
          email
          firstName
          lastName
          gender
          hash: visitorHash
          type
          birthDate
          zipCode
          alteRia {
            __typename
            status
            code
          }
        }
      """.trimIndent()
    )
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map holds the enum and string objects as they are, while the marshaller below writes
    // provider and locale as their raw string values.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("provider", provider)
          put("token", token)
          put("locale", locale)
        }

    // These names must match the $-variables in the query document and the variableName entries in
    // Data's argument map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("provider", this@LoginWithThirdPartyProviderMutation.provider.rawValue())
      writer.writeString("token", this@LoginWithThirdPartyProviderMutation.token)
      writer.writeString("locale", this@LoginWithThirdPartyProviderMutation.locale.rawValue())
    }
  }
}
