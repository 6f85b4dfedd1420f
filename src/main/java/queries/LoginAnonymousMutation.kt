/*
 * Describes an anonymous-login GraphQL mutation and turns its reply into typed objects. An
 * instance supplies the variables, the query document, an operation id and a name, and
 * composeRequestBody passes the instance itself to OperationRequestBodyComposer to build the
 * request bytes. On a reply, responseFieldMapper calls Data.fromResponse, which reads the
 * loginAnonymously object. LoginAnonymously.fromResponse then reads __typename and hands the same
 * reader to Fragments, which maps the AuthData fragment. Each nested class also has a marshaller
 * that writes its fields back in the order they were read.
 */
package queries

import app.content.AuthData
import okio.ByteString
import type.Locale2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * The locale is always required. The accessToken is wrapped in Input so that an absent token can
 * be told apart from one that is given, and only a given token reaches the variables.
 */
data class LoginAnonymousMutation(
    val locale: Locale2,
    val accessToken: Input<String>
) : BaseMutation<LoginAnonymousMutation.Data, LoginAnonymousMutation.Data, Operation.Variables> {

        @Transient private val variables = object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // The request carries the raw string of the locale, which fills the
                        // non-null Locale! variable declared in QUERY_DOCUMENT.
                        writer.writeString("locale", locale.rawValue)
                        // Only variables that were explicitly set are sent
                        if (accessToken.defined) { writer.writeString("accessToken", accessToken.value) }
                    }
                }
            }

            override fun valueMap(): Map<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                // Unlike marshal, the map holds the Locale2 object itself rather than its
                // rawValue.
                result["locale"] = locale
                // With an absent token the map holds only the "locale" key. With a given token,
                // even a null one, it holds both keys.
                if (accessToken.defined) { result["accessToken"] = accessToken.value }
                return result
            }
        }

        /**
         * Returns a fixed id for this operation that is separate from QUERY_DOCUMENT. Editing the
         * document does not change this value.
         */
        override fun operationId() = "c9cde6edcffc0287ffaf27eedbe8d33d9b595fd9b6de0913dd3c8faa61c981c2"

        override fun name(): OperationName = OPERATION_NAME

        override fun queryDocument(): String = QUERY_DOCUMENT

        override fun variables(): Operation.Variables = variables

        override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.fromResponse(responseReader)
            }
        }

        /**
         * The operation's data type and wrapped type are both Data, so the parsed data is returned
         * unchanged.
         */
        override fun wrapData(data: Data?): Data? = data

        override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
        ): ByteString {
            // The persisted-query and document flags and the scalar adapters pass straight
            // through. The composer reads the variables, document, id and name from this instance.
            return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
            )
        }


    /**
     * The loginAnonymously object of the reply: its GraphQL type name plus the fields of the
     * AuthData fragment.
     */
    class LoginAnonymously(
        val typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // __typename is written first and the fragment fields after it, the same order
                // fromResponse reads them in.
                writer.writeString(RESPONSE_FIELDS[0], typename)
                fragments.marshaller().marshal(writer)
            }
        }

        class Fragments(
            val authData: AuthData
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(authData.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Fragments

                if (authData != other.authData) return false

                return true
            }

            override fun hashCode(): Int {
                return authData.hashCode()
            }

            override fun toString(): String {
                return "Fragments(authData=$authData)"
            }

            companion object {
                /**
                 * A single fragment entry keyed on __typename with no type conditions, so the
                 * AuthData fragment is always read.
                 */
                private val RESPONSE_FIELDS = arrayOf( ResponseField.forFragment("__typename", "__typename", null))

                fun fromResponse(reader: ResponseReader): Fragments {
                    // The AuthData fragment is keyed on the __typename field. If the reader
                    // yields null, the !! throws instead of building Fragments without authData.
                    val authData = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> AuthData.map(reader) }!!
                    return Fragments(authData)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LoginAnonymously

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * Combines both fields with the usual multiplier 31, so two objects that are equal under
         * equals also hash alike.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "LoginAnonymously(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun fromResponse(reader: ResponseReader): LoginAnonymously {
                // The field is declared non-optional, and the !! throws if the reply still lacks
                // __typename.
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, so the AuthData fields come from this same
                // object.
                val fragments = Fragments.fromResponse(reader)
                return LoginAnonymously(typename, fragments)
            }
        }
    }

    /**
     * The loginAnonymously field is declared optional, so a reply without it yields Data with a
     * null loginAnonymously.
     */
    data class Data(val loginAnonymously: LoginAnonymously?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // When loginAnonymously is null, a null marshaller is passed and the field is
                // written as null.
                writer.writeObject(RESPONSE_FIELDS[0], loginAnonymously?.marshaller())
            }
        }

        companion object {
            /**
             * Each argument refers to a variable by name, locale and accessToken, the same keys
             * that valueMap and marshal produce, so the field's arguments are resolved from the
             * operation variables.
             */
            private val RESPONSE_FIELDS = arrayOf( ResponseField.forObject(
                "loginAnonymously",
                "loginAnonymously",
                mapOf(
                    Pair("locale", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "locale"))
                    ),
                    Pair("accessToken", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "accessToken")
                    ))
                ),
                true,
                null)
            )

            fun fromResponse(reader: ResponseReader): Data {
                // The lambda runs only when the object is present. A null field gives a null
                // loginAnonymously instead of calling LoginAnonymously.fromResponse.
                val loginAnonymously = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    LoginAnonymously.fromResponse(reader)
                }
                return Data(loginAnonymously)
            }
        }
    }

    companion object {
        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "LoginAnonymous"
        }

        /**
         * The fragments AuthData, TokenData and UserData are defined in the same string because
         * the mutation spreads AuthData and AuthData spreads the other two. The expression ${'$'}
         * yields a literal dollar sign, so the text holds $locale and $accessToken. The text is
         * minified once, when the companion object initialises.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation LoginAnonymous(${'$'}locale: Locale!, ${'$'}accessToken: String) {\n" +
                "  loginAnonymously(locale: ${'$'}locale, accessToken: ${'$'}accessToken) {\n" +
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
