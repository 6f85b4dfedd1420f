/*
 * Describes a GraphQL login mutation for the Apollo runtime: each instance carries an email,
 * password and locale, exposes them as operation variables, and builds its request body through
 * OperationRequestBodyComposer from the id, the minified document and the name in the companion.
 * On a response, responseFieldMapper hands the reader to Data, which reads the nullable
 * loginWithEmailAndPassword object. That object reads __typename and then passes the same reader
 * to Fragments, which maps the AuthData fragment. Each nested type also has a marshaller that
 * writes the same fields back in the same order, so readers, marshallers, RESPONSE_FIELDS and
 * QUERY_DOCUMENT must stay in step.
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
import app.content.AuthData
import okio.ByteString
import type.Locale2

/**
 * Apollo codegen to generate data classes for a mutation which logins an user with its email and password
 */
data class LoginAuthenticatedMutation(
    val email: String,
    val password: String,
    val locale: Locale2
) : BaseMutation<LoginAuthenticatedMutation.Data, LoginAuthenticatedMutation.Data, Operation.Variables> {
    /**
     * These four overrides are what OperationRequestBodyComposer and the Apollo client read back
     * from this object to identify and send the operation.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument() = QUERY_DOCUMENT
    override fun variables() = mutationVariables
    override fun name() = OPERATION_NAME

    @Transient
    private val mutationVariables = object : Operation.Variables() {
        // Builds a fresh map on each call, with keys that match the variableName entries in Data's
        // RESPONSE_FIELDS and the $-variables declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().also { map ->
                map["email"] = email
                map["password"] = password
                map["locale"] = locale
            }
        }

        // The wire form sends locale as its rawValue string, while valueMap keeps the Locale2 value
        // itself.
        override fun marshaller(): InputFieldMarshaller {
            // The names written here must match the $email, $password and $locale declarations in
            // QUERY_DOCUMENT, or the server gets variables it does not expect.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("email", email)
                writer.writeString("password", password)
                writer.writeString("locale", locale.rawValue)
            }
        }
    }

    /**
     * Data is returned unchanged, so the wrapped type is Data too, and a null result stays null.
     */
    override fun wrapData(data: Data?) = data
    /**
     * Parsing starts here: the mapper is called with a reader over the response data, and
     * Data.invoke walks the nested objects from there.
     */
    override fun responseFieldMapper() = ResponseFieldMapper.invoke { Data.invoke(it) }

    /**
     * Prints **** in place of the password; the generated data-class toString would otherwise
     * include every constructor value.
     */
    override fun toString(): String {
        return "LoginAuthenticatedMutation(email=$email, password=****, locale=$locale)"
    }

    /**
     * Delegates to the Apollo composer; withQueryDocument controls whether the document text is
     * put in the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {

        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Equality uses only the three constructor values, so mutationVariables plays no part; null or
     * any other class returns false at the javaClass check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginAuthenticatedMutation

        if (email != other.email) return false
        if (password != other.password) return false
        if (locale != other.locale) return false

        return true
    }

    /**
     * Uses the same three fields as equals; e.g. with hashes 1, 2 and 3 for email, password and
     * locale the result is (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    /**
     * loginWithEmailAndPassword is nullable, matching the true (optional) flag on its
     * ResponseField, so a null field gives Data(null) rather than an error.
     */
    data class Data(
        val loginWithEmailAndPassword: LoginWithEmailAndPassword?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Copied into a local so the ?. null check and the marshaller call work on one
                // value; a null object is written as null.
                val `$loginWithEmailAndPassword` = loginWithEmailAndPassword
                it.writeObject(RESPONSE_FIELDS[0], `$loginWithEmailAndPassword`?.marshaller())
            }
        }

        companion object {
            /**
             * readObject gives null for a null field; otherwise the lambda parses the nested
             * object with the reader it receives.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return with(responseReader) {
                    Data(
                        loginWithEmailAndPassword = readObject<LoginWithEmailAndPassword>(
                            RESPONSE_FIELDS[0]
                        ) { responseReader ->
                            LoginAuthenticatedMutation.LoginWithEmailAndPassword.invoke(
                                responseReader
                            )
                        }
                    )
                }
            }

            /**
             * The arguments mirror the document: three Variable references resolved from the
             * operation variables, plus the literal flow value "mobile", which must match flow:
             * mobile in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "loginWithEmailAndPassword",
                    "loginWithEmailAndPassword",
                    mapOf<String, Any>(
                        "email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email"),
                        "password" to mapOf<String, Any>("kind" to "Variable", "variableName" to "password"),
                        "locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale"),
                        "flow" to "mobile"
                    ),
                    true,
                    null
                )
            )
        }
    }

    /**
     * __typename is required and fragments is always built, so no instance exists without an
     * AuthData.
     */
    data class LoginWithEmailAndPassword(
        val `__typename`: String,
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // __typename goes first, then the fragment fields, the same order in which invoke
                // reads them.
                it.writeString(RESPONSE_FIELDS[0], this.`__typename`)
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            operator fun invoke(responseReader: ResponseReader): LoginWithEmailAndPassword {
                return with(responseReader) {
                    // The !! on readString throws NullPointerException when __typename is missing;
                    // the same reader then goes to Fragments, so the fragment reads fields of this
                    // same object.
                    LoginWithEmailAndPassword(
                        `__typename` = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(responseReader)
                    )
                }
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * Holds the AuthData fragment, whose fields sit directly on the loginWithEmailAndPassword
         * object rather than under a key of their own.
         */
        data class Fragments(
            val authData: app.content.AuthData
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    // writeFragment writes AuthData's fields into the current object, matching how
                    // invoke reads them from that object.
                    it.writeFragment(authData.marshaller())
                }
            }

            companion object {
                /**
                 * app.content.AuthData is required here. If the fragment read returns null, the !! throws a
                 * NullPointerException.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments {
                    return with(responseReader) {
                        Fragments(
                            authData = readFragment<app.content.AuthData>(RESPONSE_FIELDS[0]) { responseReader ->
                                app.content.AuthData.map(
                                    responseReader
                                )
                            }!!
                        )
                    }
                }

                /**
                 * The fragment is keyed on __typename so the reader can check the object's type
                 * before reading app.content.AuthData.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        /**
         * A fixed string that this code does not compute from QUERY_DOCUMENT, so editing the
         * document does not change it.
         */
        const val OPERATION_ID =
            "9eeeb50eb7200d5d4fda458691bc940cf98d69d667a1cc3a6cca8fdabb28e3ca"
        /**
         * Every fragment reached from the mutation must be included: app.content.AuthData, then TokenData and
         * UserData. ${'$'} emits a literal $ inside the raw string. The document is minified once,
         * when the class is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                mutation LoginAuthenticated(${'$'}email: String!, ${'$'}password: String!, ${'$'}locale: Locale!) {
                  loginWithEmailAndPassword(email:${'$'}email, password: ${'$'}password, locale: ${'$'}locale, flow: mobile) {
                    __typename
                    ...AuthData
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
        /**
         * The name returned must match the operation name LoginAuthenticated in QUERY_DOCUMENT;
         * name() returns this one shared object on every call.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "LoginAuthenticated"
            }
        }
    }
}
