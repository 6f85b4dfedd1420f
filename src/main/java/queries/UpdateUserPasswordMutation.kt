/*
 * Sends a current password, a new password and a locale to the GraphQL field updatePassword_v2,
 * and parses the reply into typed objects. The outer class holds the three inputs and exposes them
 * as variables, both as a map and through a marshaller. It hands the minified query document, the
 * operation name and the id to Apollo's request body composer. On the response path,
 * responseFieldMapper calls Data.invoke, which reads updatePassword_v2 through UpdatePasswordV2,
 * which in turn reads the optional tokens and user objects. Each of those reads its __typename and
 * then its fragment from the same reader, and every response class has a marshaller that writes
 * the fields back in the order they are read.
 */
package queries

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.TokenData
import fragment.UserData
import okio.ByteString
import type.Locale2

/**
 * Equality and hashing depend on all three constructor values, so two mutations with the same
 * passwords and locale compare equal and hash alike.
 */
class UpdateUserPasswordMutation(val currentPassword: String, val newPassword: String, val locale: Locale2) : BaseMutation<UpdateUserPasswordMutation.Data, UpdateUserPasswordMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, keyed by the variable names declared in QUERY_DOCUMENT;
    // locale goes in as the Locale2 object itself, whereas the marshaller below writes its raw
    // value.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["currentPassword"] = currentPassword
      result["newPassword"] = newPassword
      result["locale"] = locale
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.Companion.invoke { writer ->
        writer.writeString("currentPassword", currentPassword)
        writer.writeString("newPassword", newPassword)
        // The Locale2 value is written as its raw string, which is what the Locale! variable type
        // in the query document receives.
        writer.writeString("locale", locale.rawValue())
      }
    }
  }


  /**
   * Fixed identifier returned as-is; composeRequestBody passes this operation to the library
   * composer, which can send the id when persisted queries are in use.
   */
  override fun operationId(): String {
    return "ebc755027c13611f9a3f6409f3619dc50c7c4c7e2aaec0e44e4a91741394e7f3"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The root reader goes straight to Data.invoke, so a reply without updatePassword_v2 fails there
   * with the !! rather than yielding a null Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.Companion.invoke { responseReader ->
        Data.invoke(
            responseReader)
      }
  }

  /**
   * Delegates to the library composer with this operation, so the body draws on operationId,
   * queryDocument, variables and name; the two flags decide whether the persisted-query form and
   * the full document are included.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters)

  /**
   * Raw and wrapped data are both typed as Data in the BaseMutation type arguments, so the parsed
   * data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun name(): OperationName {
    return Companion.OPERATION_NAME
  }

  override fun toString(): String {
    return "UpdateUserPasswordMutation(currentPassword=$currentPassword, newPassword=$newPassword, locale=$locale)"
  }

  /**
   * Combines the three inputs with multiplier 31 in the same order that equals compares them, so
   * equal mutations always produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = currentPassword.hashCode()
    result = 31 * result + (newPassword.hashCode())
    result = 31 * result + (locale.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateUserPasswordMutation) {
      return false
    }
    val that = other
    return this.currentPassword == that.currentPassword && this.newPassword == that.newPassword && this.locale == that.locale
  }

  /**
   * Response object for updatePassword_v2: __typename is required while tokens and user may be
   * null, and the FIELDS order is the order used by both marshaller and invoke.
   */
  class UpdatePasswordV2(val __typename: String, val tokens: Tokens2?, val user: User2?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // When tokens is null, the safe call passes a null marshaller, so writeObject receives
        // null for that field.
        writer.writeObject(FIELDS[1], tokens?.marshaller())
        writer.writeObject(FIELDS[2], user?.marshaller())
      }
    }

    override fun toString(): String {
      return "UpdatePassword_v2(__typename=$__typename, tokens=$tokens, user=$user)"
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // An absent tokens or user contributes 0; with both null, the result is 31 * 31 * h = 961 *
      // h, where h is the __typename hash.
      result = 31 * result + (tokens?.hashCode() ?: 0)
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UpdatePasswordV2) {
        return false
      }
      val that = other
      return this.__typename == that.__typename && this.tokens == that.tokens && this.user ==
          that.user
    }

    companion object {
      /**
       * The fourth argument marks optionality: __typename is declared non-optional (false), while
       * tokens and user are optional (true), matching the nullable properties.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forObject("tokens", "tokens", null, true, null),
        ResponseField.Companion.forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdatePasswordV2 = reader.run {
        // The !! throws a NullPointerException if the reply carries no type name.
        val __typename = readString(FIELDS[0])!!
        // For a null field readObject returns null without calling the block, so Tokens2.invoke
        // runs only for a present object.
        val tokens = readObject<Tokens2>(FIELDS[1]) { reader ->
              Tokens2.invoke(reader)
            }
        val user = readObject<User2>(FIELDS[2]) { reader ->
              User2.invoke(reader)
            }
        UpdatePasswordV2(__typename, tokens, user)
      }
    }
  }

  /**
   * Holds the tokens type name together with the TokenData fragment spread into the same
   * selection.
   */
  class Tokens2(val __typename: String, val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The fragment's fields are written into the same writer, not as a nested object, because
        // the fragment is spread inline in the tokens selection.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String {
      return "Tokens(__typename=$__typename, fragments=$fragments)"
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (fragments.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Tokens2) {
        return false
      }
      val that = other
      return this.__typename == that.__typename && this.fragments == that.fragments
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tokens2 = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The fragment is read from the same object as the type name.
        val fragments = Fragments.invoke(this)
        Tokens2(__typename, fragments)
      }
    }

    /**
     * Wrapper for the parsed TokenData; equals and hashCode depend only on that value.
     */
    class Fragments(val tokenData: TokenData) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.Companion.invoke { writer ->
          writer.writeFragment(tokenData.marshaller())
        }
      }

      override fun toString(): String {
        return "Fragments(tokenData=$tokenData)"
      }

      override fun hashCode(): Int {
        return tokenData.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that = other
        return this.tokenData == that.tokenData
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is read under the __typename key, and the !! turns a missing fragment
          // into an exception instead of a null field.
          val tokenData = reader.readFragment<TokenData>(FIELDS[0]) { reader ->
                TokenData.invoke(reader)
              }!!
          Fragments(tokenData)
        }
      }
    }
  }

  /**
   * Same shape as Tokens2, but carries the UserData fragment for the user selection.
   */
  class User2(val __typename: String, val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // As in Tokens2, the fragment's fields are written into this object's writer after the
        // type name.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String {
      return "User(__typename=$__typename, fragments=$fragments)"
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (fragments.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is User2) {
        return false
      }
      val that = other
      return this.__typename == that.__typename && this.fragments == that.fragments
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): User2 = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The fragment is read from the same object as the type name.
        val fragments = Fragments.invoke(this)
        User2(__typename, fragments)
      }
    }

    class Fragments(val userData: fragment.UserData) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.Companion.invoke { writer ->
          writer.writeFragment(userData.marshaller)
        }
      }

      override fun toString(): String {
        return "Fragments(userData=$userData)"
      }

      override fun hashCode(): Int {
        return userData.hashCode()
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that = other
        return this.userData == that.userData
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // UserData is built by fromResponse on the shared reader; the !! makes a missing
          // fragment throw.
          val userData = reader.readFragment<fragment.UserData>(FIELDS[0]) { reader ->
                fragment.UserData.fromResponse(reader)
              }!!
          Fragments(userData)
        }
      }
    }
  }

  /**
   * Root of the response: the single non-null updatePassword_v2 object.
   */
  class Data(val updatePasswordV2: UpdatePasswordV2) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.Companion.invoke { writer ->
        writer.writeObject(FIELDS[0], updatePasswordV2.marshaller())
      }
    }

    override fun toString(): String {
      return "Data(updatePassword_v2=$updatePasswordV2)"
    }

    override fun hashCode(): Int {
      return updatePasswordV2.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      val that = other
      return this.updatePasswordV2 == that.updatePasswordV2
    }

    companion object {
      /**
       * The arguments map tells the reader which variable feeds each argument of
       * updatePassword_v2; flow is the literal "mobile", matching the query document, so callers
       * cannot change it through the constructor.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forObject("updatePassword_v2", "updatePassword_v2", mapOf<String,
            Any>("currentPassword" to mapOf("kind" to "Variable", "variableName" to
            "currentPassword"), "newPassword" to mapOf("kind" to "Variable", "variableName" to
            "newPassword"), "locale" to mapOf("kind" to "Variable", "variableName" to "locale"),
            "flow" to "mobile"), false, null)
      )

      /**
       * FIELDS declares the field non-optional, and the !! turns a null result into an exception,
       * so a parsed Data always has an UpdatePasswordV2.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val updatePasswordV2 = readObject<UpdatePasswordV2>(FIELDS[0]) { reader ->
              UpdatePasswordV2.invoke(reader)
            }!!
        Data(updatePasswordV2)
      }
    }
  }

  companion object {
    /**
     * Returns "UpdateUserPassword", the same name the mutation has in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "UpdateUserPassword"
      }
    }

    /**
     * Built once with the companion: trimMargin strips the "|" prefixes, and ${'$'} emits a
     * literal dollar sign so Kotlin does not treat $currentPassword as a template, before the
     * minifier compacts the text. The TokenData and UserData fragments defined below are the ones
     * the Fragments classes read.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UpdateUserPassword(${'$'}currentPassword: String!, ${'$'}newPassword: String!, ${'$'}locale: Locale!) {
        |  updatePassword_v2(currentPassword: ${'$'}currentPassword, newPassword: ${'$'}newPassword, locale: ${'$'}locale, flow: mobile) {
        |    __typename
        |    tokens {
        |      __typename
        |      ...TokenData
        |    }
        |    user {
        |      __typename
        |      ...UserData
        |    }
        |  }
        |}
        |fragment TokenData on Tokens {
        |  __typename
        |  accessToken
        |  refreshToken
        |  expireIn
        |}
        |fragment UserData on User {
        |  __typename
        |  uid
        |  email
        |  firstName
        |  lastName
        |  gender
        |  hash: visitorHash
        |  type
        |  birthDate
        |  zipCode
        |  alteRia {
        |    __typename
        |    status
        |    code
        |  }
        |}
        """.trimMargin()
    )
  }
}
