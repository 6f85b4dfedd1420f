/*
 * Converts the RegisterResponse fragment, with its optional tokens and user objects, between
 * Apollo's response reader and writer and nested Kotlin values. map reads __typename and then
 * passes each present nested object to Tokens2.map or User2.map. Those read their own __typename
 * and hand the same reader to Fragments or Fragments2, which parse the spread TokenData or
 * UserData fragment. marshaller mirrors this path: each level writes __typename, then the nested
 * marshallers write the object or fragment. tokens and user may be absent, but everything inside a
 * present one is required.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import fragment.UserData

data class RegisterResponse(
  val __typename: String,
  val tokens: Tokens2?,
  val user: User2?
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(responseWriter: ResponseWriter) {
      responseWriter.writeString(FIELDS[0], __typename)
      // When tokens is null, null is passed to writeObject instead of a marshaller, which matches
      // the optional flag on FIELDS[1]; user below is handled the same way.
      responseWriter.writeObject(FIELDS[1], tokens?.marshaller())
      responseWriter.writeObject(FIELDS[2], user?.marshaller())
    }
  }

  override fun toString(): String =
      "RegisterResponse(__typename=$__typename, tokens=$tokens, user=$user)"

  data class Tokens2(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(responseWriter: ResponseWriter) {
        responseWriter.writeString(FIELDS[0], __typename)
        // The fragment writes its fields onto the same writer as __typename, because the spread
        // fields sit directly inside the tokens selection.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Tokens(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): Tokens2 {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments.map reads from the same reader, still on the tokens object, so the TokenData
        // fields come from that object.
        val fragments = Fragments.map(reader)
        return Tokens2(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  data class Fragments(
    val tokenData: TokenData
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(responseWriter: ResponseWriter) {
        responseWriter.writeFragment(tokenData.marshaller())
      }
    }

    override fun toString(): String =
        "Fragments(tokenData=$tokenData)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forFragment("__typename", "__typename", null)
      )

      fun map(reader: ResponseReader): Fragments {
        // A null fragment result fails at `!!`, so every Tokens2 built here carries TokenData.
        val tokenData = reader.readFragment<TokenData>(FIELDS[0]) { reader ->
          TokenData.invoke(reader)
        }!!
        return Fragments(
            tokenData = tokenData
        )
      }
    }
  }

  data class User2(
    val __typename: String,
    val fragments: Fragments2
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(responseWriter: ResponseWriter) {
        responseWriter.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "User(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): User2 {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments2.map works on the user object's reader, so the spread UserData fields are
        // parsed from it.
        val fragments = Fragments2.map(reader)
        return User2(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  data class Fragments2(
    val userData: UserData
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(responseWriter: ResponseWriter) {
        responseWriter.writeFragment(userData.marshaller)
      }
    }

    override fun toString(): String =
        "Fragments(userData=$userData)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forFragment("__typename", "__typename", null)
      )

      fun map(reader: ResponseReader): Fragments2 {
        // UserData.fromResponse parses the spread UserData fields; a null result throws at `!!`.
        val userData = reader.readFragment<UserData>(FIELDS[0]) { reader ->
          UserData.fromResponse(reader)
        }!!
        return Fragments2(
            userData = userData
        )
      }
    }
  }

  companion object {
    /**
     * Positions used by map and marshal are 0 __typename, 1 tokens and 2 user. The true argument
     * marks tokens and user as optional, which is why those properties are nullable.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null, false, null),
      ResponseField.Companion.forObject("tokens", "tokens", null, true, null),
      ResponseField.Companion.forObject("user", "user", null, true, null)
    )

    /**
     * TokenData and UserData appear here only as spreads, so under GraphQL rules their fragment
     * definitions must be sent in the same document as this text.
     */
    val QUERY_DOCUMENT: String = """
        |fragment RegisterResponse on RegisterResponse_v2 {
        |  __typename
        |  tokens {
        |    __typename
        |    ...TokenData
        |  }
        |  user {
        |    __typename
        |    ...UserData
        |  }
        |}
        """.trimMargin()

    fun map(reader: ResponseReader): RegisterResponse {
      val __typename = reader.readString(FIELDS[0])!!
      // The lambda runs only when a tokens object is present. With no `!!` here, an absent tokens
      // stays null instead of failing, unlike __typename.
      val tokens = reader.readObject<Tokens2>(FIELDS[1]) { reader ->
        Tokens2.map(reader)
      }
      val user = reader.readObject<User2>(FIELDS[2]) { reader ->
        User2.map(reader)
      }
      return RegisterResponse(
          __typename = __typename,
          tokens = tokens,
          user = user
      )
    }
  }
}
