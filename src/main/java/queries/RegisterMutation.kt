/*
 * Defines a GraphQL mutation that sends a NewUserInput as the variable request and reads back the
 * register_v3 object mapped into RegisterResponse. Parsing runs from responseFieldMapper to
 * Data.map, then Register_v3.map, then Fragments.map, and finally RegisterResponse.map, and each
 * marshaller writes fields in that same order. Unlike the token refresh mutation, the top-level
 * field is required here: a null result fails parsing rather than producing an empty Data. The
 * request body is built by handing the whole operation, with its variables and companion-held
 * query text, to OperationRequestBodyComposer.
 */
package queries

import app.content.RegisterResponse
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
import type.NewUserInput

/**
 * Equality depends only on request; the variables field is not a constructor property.
 */
data class RegisterMutation(
    val request: NewUserInput
)
    : BaseMutation<RegisterMutation.Data, RegisterMutation.Data, Operation.Variables> {
    /**
     * Holds the register_v3 object: its own __typename plus the RegisterResponse fragment fields,
     * all read from the same reader level.
     */
    data class Register_v3(val __typename: String, val fragments: Fragments) {
        companion object {
            /**
             * Only index 0 is used, as the __typename key for reading and writing.
             */
            private val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "__typename", "__typename", null, false, null
                )
            )

            fun map(reader: ResponseReader): Register_v3 {
                // The !! throws when __typename is missing or null.
                val __typename = reader.readString(SELECTIONS[0])!!
                val fragments = Fragments.map(reader)
                return Register_v3(
                    __typename = __typename, fragments = fragments
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SELECTIONS[0], __typename)
                // The fragment's fields are written into the same writer right after __typename,
                // so reading and writing stay symmetric.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val registerResponse: RegisterResponse) {
            companion object {
                private val SELECTIONS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The !! makes a null fragment result throw, so registerResponse is never
                    // null.
                    val registerResponse = reader.readFragment(SELECTIONS[0]) { reader -> RegisterResponse.map(reader)
                    }!!

                    return Fragments(
                        registerResponse = registerResponse
                    )
                }
            }

            /**
             * Delegates to RegisterResponse's marshaller so the fragment serialises itself.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(registerResponse.marshaller())
                }
            }
        }
    }

    data class Data(val register_v3: Register_v3) : Operation.Data {
        companion object {
            /**
             * This binds the request argument to the operation variable request, matching
             * register_v3(request: $request) in QUERY_DOCUMENT. The false flag marks the field as
             * required.
             */
            private val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "register_v3", "register_v3", mapOf(
                        "request" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "request"
                        )
                    ), false, null
                )
            )

            fun map(reader: ResponseReader): Data {
                // The !! turns a null register_v3 into a NullPointerException, so every Data holds
                // a Register_v3.
                val register_v3 = reader.readObject(SELECTIONS[0]) { reader -> Register_v3.map(reader) }!!
                return Data(register_v3 = register_v3)
            }
        }

        /**
         * No null check is needed, because register_v3 is non-null by construction.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(SELECTIONS[0], register_v3.marshaller())
            }
        }
    }

    override fun operationId(): String {
        return "000ac5df177add260c22f34ca9d348db98389f455bc125bdf454dfcc52471f02"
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

    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The map stores the NewUserInput object itself, not a flattened form of its fields.
            return mutableMapOf<String, Any?>().also { result ->
                result["request"] = request
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            // The input is written as a nested object through NewUserInput's own marshaller, under
            // the key request that the document declares as $request: RegisterRequest_v2!.
            return InputFieldMarshaller { writer ->
                writer.writeObject("request", request.marshaller())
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
        // Both flags are forwarded unchanged; the composer chooses what goes into the body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    companion object {
        /**
         * This is private, so the name is reachable only through name() on an instance.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Register"
            }
        }

        /**
         * The document is minified once per process and shared by every instance. The
         * RegisterResponse fragment targets RegisterResponse_v2 and pulls in TokenData and
         * UserData, whose alias hash: visitorHash delivers visitorHash under the key hash.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation Register(\$request: RegisterRequest_v2!) {\n" +
                "  register_v3(request: \$request) {\n" +
                "    __typename\n" +
                "    ...RegisterResponse\n" +
                "  }\n" +
                "}\n" +
                "fragment RegisterResponse on RegisterResponse_v2 {\n" +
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
