/*
 * Maps a GraphQL login response, selected by the AuthData fragment, to and from Kotlin objects
 * using Apollo's reader and writer interfaces. In each class, a companion map builds an instance
 * from a ResponseReader, and a marshaller writes the same fields back through a ResponseWriter in
 * the same order. AuthData holds optional tokens and user objects. Each of those reads its own
 * __typename and then passes the same reader to a nested Fragments class, which takes the
 * TokenData or UserData fragment from the enclosing object rather than from a child field.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import fragment.UserData

/**
 * tokens and user are nullable because their descriptors are marked optional, while __typename is
 * required when mapping.
 */
data class AuthData(
    val __typename: String,
    val tokens: Tokens?,
    val user: User?
) {
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // __typename first, then the optional tokens and user objects
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When tokens or user is null, the safe call passes a null marshaller for that
                // field instead of calling into the nested class.
                writer.writeObject(RESPONSE_FIELDS[1], tokens?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], user?.marshaller())
            }
        }
    }

    data class Tokens(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The fragment's fields go into this same writer after __typename, not into a
                    // nested object, which mirrors how Fragments.map reads them from the same
                    // reader.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val tokenData: TokenData
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(tokenData.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf( ResponseField.Companion.forFragment("__typename", "__typename", null) )

                /**
                 * The !! turns a null readFragment result into a NullPointerException, so a tokens
                 * object that lacks TokenData cannot be mapped.
                 */
                fun map(reader: ResponseReader): Fragments {
                    // the fragment's fields are read from the enclosing object
                    val tokenData = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> TokenData.invoke(reader) }!!
                    return Fragments(tokenData)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read or written here, because the fragment's own fields are read by
             * Fragments.map rather than listed in this array.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Tokens {
                // A missing or null __typename throws a NullPointerException at the !!.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments.map gets this same reader, so the TokenData fields are read from the
                // tokens object itself.
                val fragments = Fragments.map(reader)
                return Tokens(__typename, fragments)
            }
        }

    }

    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // UserData's fields are flattened into this writer after __typename, the same
                    // way Tokens handles TokenData.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val userData: UserData
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // UserData exposes marshaller as a property, whereas TokenData's
                        // marshaller is called as a function.
                        writer.writeFragment(userData.marshaller)
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf( ResponseField.Companion.forFragment("__typename", "__typename", null) )

                /**
                 * As with Tokens, the !! turns a null fragment result into a NullPointerException.
                 */
                fun map(reader: ResponseReader): Fragments {
                    // the fragment's fields are read from the enclosing object
                    val userData = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> UserData.fromResponse(reader) }!!
                    return Fragments(userData)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.map(reader)
                return User(__typename, fragments)
            }
        }

    }

    companion object {
        /**
         * map and the marshaller refer to these entries by positions 0, 1 and 2, so reordering the
         * array means changing both. The true flags mark tokens and user as optional.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forObject("tokens", "tokens", null, true, null),
            ResponseField.Companion.forObject("user", "user", null, true, null)
        )

        /**
         * GraphQL text of the fragment. Its selection set matches RESPONSE_FIELDS and the nested
         * Tokens and User classes.
         */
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

        /**
         * tokens or user stays null when readObject yields null, while a null __typename throws at
         * the !!.
         */
        fun map(reader: ResponseReader): AuthData {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val tokens = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Tokens.map(reader) }
            val user = reader.readObject(RESPONSE_FIELDS[2]) { reader -> User.map(reader) }
            return AuthData(__typename, tokens, user)
        }
    }
}
