package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

data class RegisterResponse(
  val __typename: String,
  val tokens: Tokens2?,
  val user: User2?
) {
  fun marshaller(): n_2 = object : n_2 {
    override fun a(responseWriter: p_2) {
      responseWriter.h(FIELDS[0], __typename)
      responseWriter.b(FIELDS[1], tokens?.marshaller())
      responseWriter.b(FIELDS[2], user?.marshaller())
    }
  }

  override fun toString(): String =
      "RegisterResponse(__typename=$__typename, tokens=$tokens, user=$user)"

  data class Tokens2(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into this same writer, so its fields sit beside __typename in one
     * object, matching the ...TokenData spread in QUERY_DOCUMENT.
     */
    fun marshaller(): n_2 = object : n_2 {
      override fun a(responseWriter: p_2) {
        responseWriter.h(FIELDS[0], __typename)
        fragments.marshaller().a(responseWriter)
      }
    }

    override fun toString(): String =
        "Tokens(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.map reads from this same reader, so TokenData is built from the tokens object's
       * own fields rather than a nested one.
       */
      fun map(reader: o_2): Tokens2 {
        val __typename = reader.i(FIELDS[0])!!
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(responseWriter: p_2) {
        responseWriter.a(tokenData.marshaller())
      }
    }

    override fun toString(): String =
        "Fragments(tokenData=$tokenData)"

    companion object {
      val FIELDS: Array<q_2> = arrayOf(
        q_2.g.e("__typename", "__typename", null)
      )

      /**
       * TokenData is required whenever tokens is present; a null result throws
       * NullPointerException at the !!.
       */
      fun map(reader: o_2): Fragments {
        val tokenData = reader.e<TokenData>(FIELDS[0]) { reader ->
          TokenData.map(reader)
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(responseWriter: p_2) {
        responseWriter.h(FIELDS[0], __typename)
        fragments.marshaller().a(responseWriter)
      }
    }

    override fun toString(): String =
        "User(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("__typename", "__typename", null, false, null)
      )

      /**
       * Same flat reading as Tokens2.map: UserData comes from the user object's own fields.
       */
      fun map(reader: o_2): User2 {
        val __typename = reader.i(FIELDS[0])!!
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
    fun marshaller(): n_2 = object : n_2 {
      override fun a(responseWriter: p_2) {
        responseWriter.a(userData.marshaller())
      }
    }

    override fun toString(): String =
        "Fragments(userData=$userData)"

    companion object {
      val FIELDS: Array<q_2> = arrayOf(
        q_2.g.e("__typename", "__typename", null)
      )

      fun map(reader: o_2): Fragments2 {
        val userData = reader.e<UserData>(FIELDS[0]) { reader ->
          UserData.map(reader)
        }!!
        return Fragments2(
            userData = userData
        )
      }
    }
  }

  companion object {
    /**
     * tokens and user are the only optional fields; map reads them without !!, so an absent value
     * becomes null instead of failing.
     */
    val FIELDS: Array<q_2> = arrayOf(
      q_2.g.i("__typename", "__typename", null, false, null),
      q_2.g.h("tokens", "tokens", null, true, null),
      q_2.g.h("user", "user", null, true, null)
    )

    /**
     * trimMargin strips each leading | so the text starts at fragment; a GraphQL document using
     * these spreads must also include the TokenData and UserData fragment definitions.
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

    fun map(reader: o_2): RegisterResponse {
      val __typename = reader.i(FIELDS[0])!!
      val tokens = reader.k<Tokens2>(FIELDS[1]) { reader ->
        Tokens2.map(reader)
      }
      val user = reader.k<User2>(FIELDS[2]) { reader ->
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
