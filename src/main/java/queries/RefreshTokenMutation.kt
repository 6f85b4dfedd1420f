/*
 * Defines a GraphQL mutation that sends one refresh token string and reads back a LoginResponse
 * object mapped into app.content.AuthData. An instance holds the token, exposes it as the
 * operation variable refreshToken, and hands itself to OperationRequestBodyComposer to build the
 * request body. Parsing runs from responseFieldMapper to Data.map, then RefreshToken.map, then
 * Fragments.map, and finally AuthData.map. Each marshaller writes fields back in that same order.
 * The query text and operation name live in the companion object and are shared by every instance.
 */
package queries

import app.content.AuthData
import okio.ByteString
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

/**
 * Equality and hashing of this data class depend only on refreshToken, because the variables field
 * sits outside the constructor. Both Data type arguments to BaseMutation are the same type, which
 * is why wrapData can return its input.
 */
data class RefreshTokenMutation(
    val refreshToken: String
)
    : BaseMutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
    /**
     * Object returned by the refreshToken field. Its own __typename is read first, then the
     * app.content.AuthData fields come from the same reader level.
     */
    data class RefreshToken(val __typename: String, val fragments: Fragments) {
        companion object {
            /**
             * Only index 0 is read or written below; it gives readString and writeString the
             * __typename response key.
             */
            private val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "__typename", "__typename", null, false, null
                )
            )

            fun map(reader: ResponseReader): RefreshToken {
                // The !! throws a NullPointerException when __typename is missing or null, so no
                // RefreshToken is built without one.
                val __typename = reader.readString(SELECTIONS[0])!!
                val fragments = Fragments.map(reader)
                return RefreshToken(
                    __typename = __typename, fragments = fragments
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SELECTIONS[0], __typename)
                // Writing mirrors map. __typename goes first, then the fragment's fields go into
                // the same writer, so the object is not nested one level deeper.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val authData: app.content.AuthData) {
            companion object {
                /**
                 * This single fragment entry is what readFragment receives; the lambda in map
                 * turns the reader into an AuthData.
                 */
                private val SELECTIONS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The !! rejects a null fragment result, so a Fragments instance always holds
                    // an AuthData.
                    val authData = reader.readFragment(SELECTIONS[0]) { reader -> app.content.AuthData.map(reader)
                    }!!

                    return Fragments(
                        authData = authData
                    )
                }
            }

            /**
             * Serialising is delegated to AuthData's own marshaller, so the fragment's fields are
             * written by the type that parsed them.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(authData.marshaller())
                }
            }
        }
    }

    data class Data(val refreshToken: RefreshToken?) : Operation.Data {
        companion object {
            /**
             * The arguments map binds the field's token argument to the variable refreshToken,
             * matching refreshToken(token: $refreshToken) in QUERY_DOCUMENT and the key used by
             * valueMap. The true flag marks the field as optional.
             */
            private val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "refreshToken", "refreshToken", mapOf(
                        "token" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "refreshToken"
                        )
                    ), true, null
                )
            )

            fun map(reader: ResponseReader): Data {
                // No !! is applied, so a null refreshToken in the response yields
                // Data(refreshToken = null). RefreshToken.map runs only for an object that is
                // present.
                val refreshToken = reader.readObject(SELECTIONS[0]) { reader -> RefreshToken.map(reader) }
                return Data(refreshToken = refreshToken)
            }
        }

        /**
         * A null refreshToken passes a null marshaller to writeObject, matching the nullable read
         * in map.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(SELECTIONS[0], refreshToken?.marshaller())
            }
        }
    }

    override fun operationId(): String {
        return "03dd7be022ee1dcb1680235753cfa8472f2df7993c5beeaaf409c037d5f81262"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> Data.map(responseReader)
        }
    }

    /**
     * Identity: the parsed Data is already the type callers receive.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Each call builds a new map with the raw token under the key the document declares as
            // $refreshToken.
            return mutableMapOf<String, Any?>().also { result ->
                result["refreshToken"] = refreshToken
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the token as a string input whose key matches the variable name in
            // QUERY_DOCUMENT.
            return InputFieldMarshaller { writer ->
                writer.writeString("refreshToken", refreshToken)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags pass through unchanged; the composer decides whether the query text and
        // persisted-query data go into the body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    companion object {
        /**
         * This is public, so other code can read the operation name without holding an instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RefreshToken"
            }
        }

        /**
         * The document is minified once when the companion initialises and then shared through
         * queryDocument. It carries the AuthData, TokenData and UserData fragment definitions. The
         * alias hash: visitorHash means the user's visitorHash arrives under the key hash.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation RefreshToken(\$refreshToken: String!) {\n" +
                "  refreshToken(token: \$refreshToken) {\n" +
                "    __typename\n" +
                "    ...AuthData\n" +
                "  }\n" +
                "}\n" +
                "fragment AuthData on LoginResponse {\n" +
                "  __typename\n" +
                "  tokens {\n" +
                "    __typename\n" +
                "    ...TokenData\n" +
                "  }\n" +
                "  user {\n" +
                "    __typename\n" +
                "    ...UserData\n" +
                "  }\n" +
                "}\n" +
                "fragment TokenData on Tokens {\n" +
                "  __typename\n" +
                "  accessToken\n" +
                "  refreshToken\n" +
                "  expireIn\n" +
                "}\n" +
                "fragment UserData on User {\n" +
                "  __typename\n" +
                "  uid\n" +
                "  email\n" +
                "  firstName\n" +
                "  lastName\n" +
                "  gender\n" +
                "  hash: visitorHash\n" +
                "  type\n" +
                "  birthDate\n" +
                "  zipCode\n" +
                "  alteRia {\n" +
                "    __typename\n" +
                "    status\n" +
                "    code\n" +
                "  }\n" +
                "}"
        )
    }
}
