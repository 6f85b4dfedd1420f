package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

/**
 * Result of the AuthData fragment; tokens and user stay null when the response omits them.
 */
data class AuthData(
    val __typename: String,
    val tokens: Tokens?,
    val user: User?
) {
    fun marshaller(): n_2 {
        return object : n_2 {
            override fun a(writer: p_2) {
                // __typename first, then the optional tokens and user objects
                writer.h(RESPONSE_FIELDS[0], __typename)
                writer.b(RESPONSE_FIELDS[1], tokens?.marshaller())
                writer.b(RESPONSE_FIELDS[2], user?.marshaller())
            }
        }
    }

    data class Tokens(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val tokenData: TokenData
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        // The fragment is written with no field name of its own, matching map,
                        // which reads it from the enclosing object.
                        writer.a(tokenData.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf( q_2.g.e("__typename", "__typename", null) )

                fun map(reader: o_2): Fragments {
                    // the fragment's fields are read from the enclosing object
                    val tokenData = reader.e(RESPONSE_FIELDS[0]) { reader -> TokenData.map(reader) }!!
                    return Fragments(tokenData)
                }
            }
        }

        companion object {
            /**
             * Both entries are identical; map reads only entry 0, and the fragment is read from
             * the same reader.
             */
            private val RESPONSE_FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): Tokens {
                val __typename = reader.i(RESPONSE_FIELDS[0])!!
                // Passes the same reader, so the fragment shares the object that holds __typename.
                val fragments = Fragments.map(reader)
                return Tokens(__typename, fragments)
            }
        }

    }

    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val userData: UserData
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.a(userData.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf( q_2.g.e("__typename", "__typename", null) )

                fun map(reader: o_2): Fragments {
                    // the fragment's fields are read from the enclosing object
                    val userData = reader.e(RESPONSE_FIELDS[0]) { reader -> UserData.map(reader) }!!
                    return Fragments(userData)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): User {
                val __typename = reader.i(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.map(reader)
                return User(__typename, fragments)
            }
        }

    }

    companion object {
        /**
         * map and marshaller both use indices 0, 1 and 2, so entries must stay in this order.
         */
        private val RESPONSE_FIELDS = arrayOf(
            q_2.g.i("__typename", "__typename", null, false, null),
            q_2.g.h("tokens", "tokens", null, true, null),
            q_2.g.h("user", "user", null, true, null)
        )

        private val FRAGMENT_DEFINITION = """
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
        """.trimIndent()

        fun map(reader: o_2): AuthData {
            // A missing __typename throws NullPointerException.
            val __typename = reader.i(RESPONSE_FIELDS[0])!!
            // tokens and user are read as nullable, so an absent object gives null rather than an
            // exception.
            val tokens = reader.k(RESPONSE_FIELDS[1]) { reader -> Tokens.map(reader) }
            val user = reader.k(RESPONSE_FIELDS[2]) { reader -> User.map(reader) }
            return AuthData(__typename, tokens, user)
        }
    }
}
