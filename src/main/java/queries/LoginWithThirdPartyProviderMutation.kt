package queries

import app.content.AuthData2
import okio.ByteString
import type.ExistentAssociation
import type.Locale2
import type.SocialProvider

class LoginWithThirdPartyProviderMutation(
  val provider: SocialProvider,
  val token: String,
  val locale: Locale2
) : p4.l_2<LoginWithThirdPartyProviderMutation.Data, LoginWithThirdPartyProviderMutation.Data, p4.m_2.c_2> {
  override fun a(): String = "9a4508d8c4aa3de3ff14ec2e0bb1c910334dccadef1f190a6d0b37912c6aa508"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): p4.m_2.c_2 = variables

  /**
   * The parsed data is returned unchanged.
   */
  override fun d(`data`: Data?): Data? = data

  override fun b(): r4.m_2<Data> = r4.m_2.invoke { Data(it)
      }

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: p4.s_2
  ): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): p4.n_2 = OPERATION_NAME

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
   * Uses the same three fields as equals, so equal mutations hash alike. If the three hashes were
   * 1, 2 and 3, the result is (1 * 31 + 2) * 31 + 3 = 1026.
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
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = r4.n_2.invoke {
      it.b(RESPONSE_FIELDS[0], loginWithThirdPartyProvider?.marshaller())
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
      // A null payload hashes to 0, consistent with equals treating two nulls as equal.
      val result = loginWithThirdPartyProvider?.hashCode() ?: 0

      return result
    }

    override fun toString(): String =
        "Data(loginWithThirdPartyProvider=${loginWithThirdPartyProvider})"

    companion object {
      /**
       * The "flow" argument is the fixed literal mobile, as in the document, while the other three
       * point at operation variables; provider_token takes the variable named token, so renaming
       * one side alone breaks the link.
       */
      private val RESPONSE_FIELDS = arrayOf(
          p4.q_2.h(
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

      operator fun invoke(reader: r4.o_2): Data = reader.run {
        val loginWithThirdPartyProvider = k<LoginWithThirdPartyProvider>(RESPONSE_FIELDS[0])
            {
                  LoginWithThirdPartyProvider.invoke(it)
            }
        Data(loginWithThirdPartyProvider)
      }
    }
  }

  class LoginWithThirdPartyProvider(
    val typename: String,
    val asLoginResponse: AsLoginResponse?,
    val asLoginWithThirdPartyProviderError: AsLoginWithThirdPartyProviderError?
  ) {
    /**
     * The type name is written first, then each branch object through its marshaller when that
     * branch is non-null.
     */
    fun marshaller(): r4.n_2 = r4.n_2.invoke {
      it.h(RESPONSE_FIELDS[0], typename)
      it.a(asLoginResponse?.marshaller())
      it.a(asLoginWithThirdPartyProviderError?.marshaller())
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
       * The two conditional entries mirror the "... on LoginResponse" and "... on
       * LoginWithThirdPartyProviderError" branches of the document, by type name.
       */
      private val RESPONSE_FIELDS = arrayOf(
          p4.q_2.i(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          p4.q_2.e(
              responseName = "__typename",
              fieldName = "__typename",
              conditions = listOf(
                  p4.q_2.c_2.b(
                      arrayOf("LoginResponse")
                  )
              )
          ),
          p4.q_2.e(
              responseName = "__typename",
              fieldName = "__typename",
              conditions = listOf(
                  p4.q_2.c_2.b(
                      arrayOf("LoginWithThirdPartyProviderError")
                  )
              )
          )
      )

      operator fun invoke(reader: r4.o_2): LoginWithThirdPartyProvider = reader.run {
        // __typename is required; a response without it throws NullPointerException here.
        val typename = i(RESPONSE_FIELDS[0])!!
        val asLoginResponse = e<AsLoginResponse>(RESPONSE_FIELDS[1]) {
            AsLoginResponse.invoke(it)
        }

        val asLoginWithThirdPartyProviderError = e<AsLoginWithThirdPartyProviderError>(RESPONSE_FIELDS[2]) {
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
    fun marshaller(): r4.n_2 = r4.n_2.invoke {
      it.h(RESPONSE_FIELDS[0], typename)
      fragments.marshaller().a(it)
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

    class Fragments(
      val authData: AuthData2
    ) {
      fun marshaller(): r4.n_2 = r4.n_2.invoke {
        it.a(authData.marshaller())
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
        private val RESPONSE_FIELDS = arrayOf(
            p4.q_2.e(
                responseName = "__typename",
                fieldName = "__typename",
                conditions = null
            )
        )

        /**
         * authData is required; if the read yields null, the !! throws NullPointerException and
         * the whole response fails to parse.
         */
        operator fun invoke(reader: r4.o_2): Fragments = reader.run {
          val authData = e<AuthData2>(RESPONSE_FIELDS[0]) {
              AuthData2.invoke(it)
          }!!
          Fragments(authData)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          p4.q_2.i(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          p4.q_2.i(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          )
      )

      /**
       * Fragments is read from this same reader, so the AuthData fields come from the same
       * response object as the type name.
       */
      operator fun invoke(reader: r4.o_2): AsLoginResponse = reader.run {
        val typename = i(RESPONSE_FIELDS[0])!!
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
     * Associations are written as their raw values, one list item each, in list order.
     */
    fun marshaller(): r4.n_2 = r4.n_2.invoke {
      it.h(RESPONSE_FIELDS[0], typename)
      it.d(RESPONSE_FIELDS[1], existentAssociations) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.a(it.rawValue())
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
          p4.q_2.i(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false,
              conditions = null
          ),
          p4.q_2.g(
              responseName = "existentAssociations",
              fieldName = "existentAssociations",
              arguments = null,
              optional = false,
              conditions = null
          )
      )

      /**
       * Both the list and every element must be present: a null list or a null element throws
       * NullPointerException in the !! checks.
       */
      operator fun invoke(reader: r4.o_2): AsLoginWithThirdPartyProviderError = reader.run {
        val typename = i(RESPONSE_FIELDS[0])!!
        val existentAssociations = j<ExistentAssociation>(RESPONSE_FIELDS[1]) {
          ExistentAssociation.safeValueOf(
              it.a()
              )
        }!!.map { it!! }
        AsLoginWithThirdPartyProviderError(typename, existentAssociations)
      }
    }
  }

  /**
   * The document below is the only request text; its variable names $provider, $token and $locale
   * must stay in step with the argument map in Data and with both methods of variables.
   */
  companion object {
    private val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      override fun name(): String = "LoginWithThirdPartyProvider"
    }

    private val QUERY_DOCUMENT: String = r4.k_2.a(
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

  /**
   * Excluded from Java serialization of the mutation; it reads the outer constructor properties
   * live and keeps no state of its own.
   */
  @Transient
  private val variables: p4.m_2.c_2 = object : p4.m_2.c_2 {
    // Keys here must match the variable names declared in the mutation document. This map holds
    // the enum objects themselves, while b() writes their raw values.
    override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("provider", provider)
          put("token", token)
          put("locale", locale)
        }

    // Each enum is written as its raw value, so the wire form follows rawValue(), not the Kotlin
    // constant name.
    override fun b(): r4.f_2 = r4.f_2.invoke { writer ->
      writer.e("provider", this@LoginWithThirdPartyProviderMutation.provider.rawValue())
      writer.e("token", this@LoginWithThirdPartyProviderMutation.token)
      writer.e("locale", this@LoginWithThirdPartyProviderMutation.locale.rawValue())
    }
  }
}
