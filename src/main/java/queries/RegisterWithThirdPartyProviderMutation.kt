/*
 * Defines a GraphQL mutation that registers a user from a third-party provider's token and maps
 * the server's reply into typed Kotlin objects. Constructor values reach the request through
 * variables(), which supplies both a value map and a field marshaller, and composeRequestBody puts
 * them together with the minified QUERY_DOCUMENT. A reply is parsed by Data.invoke, then
 * RegisterWithThirdPartyProvider.invoke, which fills either the AsLoginResponse branch (carrying
 * the AuthData fragment) or the AsLoginWithThirdPartyProviderError branch. Each marshaller()
 * writes a parsed object back out. Reading and writing both index each companion's RESPONSE_FIELDS
 * by position, so reordering an array changes which field is read or written.
 */
package queries

import app.content.AuthData
import com.apollographql.apollo.api.Input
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
import okio.ByteString
import type.ExistentAssociation
import type.Gender2
import type.Locale2
import type.SocialProvider

/**
 * The seven plain parameters are always sent. didAcceptNewsletter and referredBy are Apollo Input
 * wrappers, so a caller can leave them out of the request entirely rather than sending them.
 */
data class RegisterWithThirdPartyProviderMutation(
    val gender: Gender2,
    val firstname: String,
    val lastname: String,
    val email: String,
    val provider: SocialProvider,
    val providerToken: String,
    val didAcceptNewsletter: Input<Boolean>,
    val referredBy: Input<String>,
    val locale: Locale2
) : BaseMutation<RegisterWithThirdPartyProviderMutation.Data, RegisterWithThirdPartyProviderMutation.Data, Operation.Variables> {
    /**
     * The id is a fixed string returned as is. Nothing here derives it from QUERY_DOCUMENT, so
     * editing the document leaves the id unchanged.
     */
    override fun operationId(): String = "418206a59af5ae5ae72190bb283a91fc89dfa22d4c7c69111c4f09c00af9c16e"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The operation's data type and its wrapped type are both Data, so the parsed data passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * Marked transient, so JVM serialization skips this field. Its methods read the enclosing
     * instance's constructor properties each time they are called rather than keeping copies.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call. The optional inputs are added only when defined, so
        // Input.absent() leaves the key out, while a defined Input holding null adds the key with
        // a null value.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["gender"] = gender
            this["firstname"] = firstname
            this["lastname"] = lastname
            this["email"] = email
            this["provider"] = provider
            this["providerToken"] = providerToken
            // This mirrors the defined check in the marshaller below, so the map and the written
            // request agree on which optional variables exist.
            if (didAcceptNewsletter.defined) {
                this["didAcceptNewsletter"] = didAcceptNewsletter.value
            }
            if (referredBy.defined) {
                this["referredBy"] = referredBy.value
            }
            this["locale"] = locale
        }

        // The enum values gender, provider and locale are written as their rawValue() strings,
        // which are the GraphQL enum names the server expects. The names written here must match
        // the $-variables declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("gender", gender.rawValue())
                writer.writeString("firstname", firstname)
                writer.writeString("lastname", lastname)
                writer.writeString("email", email)
                writer.writeString("provider", provider.rawValue())
                writer.writeString("providerToken", providerToken)
                if (didAcceptNewsletter.defined) {
                    writer.writeBoolean("didAcceptNewsletter", didAcceptNewsletter.value)
                }
                if (referredBy.defined) {
                    writer.writeString("referredBy", referredBy.value)
                }
                writer.writeString("locale", locale.rawValue())
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Delegates to Apollo's composer; the flags decide whether the query text, the persisted-query
     * id, or both go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The single top-level field is nullable, so a reply without it parses to Data(null) instead
     * of failing.
     */
    data class Data(
        val registerWithThirdPartyProvider: RegisterWithThirdPartyProvider?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(Data.RESPONSE_FIELDS[0], registerWithThirdPartyProvider?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map mirrors the call in QUERY_DOCUMENT. providerToken is passed as the
             * server argument provider_token, and didAcceptNewsletter as newsletterSubscription.
             * loginFlow is the literal "mobile" rather than a variable. The trailing true marks
             * the field optional, which matches the nullable property.
             */
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "registerWithThirdPartyProvider",
                    "registerWithThirdPartyProvider",
                    mutableMapOf<String, Any>(
                        "gender" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "gender"
                        ),
                        "firstname" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "firstname"
                        ),
                        "lastname" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "lastname"
                        ),
                        "email" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "email"
                        ),
                        "provider" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "provider"
                        ),
                        "provider_token" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "providerToken"
                        ),
                        "newsletterSubscription" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "didAcceptNewsletter"
                        ),
                        "referredBy" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "referredBy"
                        ),
                        "loginFlow" to "mobile",
                        "locale" to mutableMapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * The block builds RegisterWithThirdPartyProvider only when the object is present.
             * Otherwise the property stays null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                registerWithThirdPartyProvider = reader.readObject<RegisterWithThirdPartyProvider>(RESPONSE_FIELDS[0]) { reader ->
                    RegisterWithThirdPartyProvider(reader)
                }
            )
        }
    }

    /**
     * The result is a union. Each fragment field below carries a type condition on __typename, so
     * a "LoginResponse" reply fills asLoginResponse and a "LoginWithThirdPartyProviderError" reply
     * fills the error branch. Under either of those two names, the other branch stays null.
     */
    data class RegisterWithThirdPartyProvider(
        val __typename: String,
        val asLoginResponse: AsLoginResponse?,
        val asLoginWithThirdPartyProviderError: AsLoginWithThirdPartyProviderError?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RegisterWithThirdPartyProvider.RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asLoginResponse?.marshaller())
                writer.writeFragment(asLoginWithThirdPartyProviderError?.marshaller())
            }
        }

        companion object {
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LoginResponse")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LoginWithThirdPartyProviderError"))))
            )

            /**
             * __typename is required, so !! throws if the reply lacks it. The two fragment reads
             * follow, and each returns null unless its type condition matches.
             */
            operator fun invoke(reader: ResponseReader): RegisterWithThirdPartyProvider = RegisterWithThirdPartyProvider(
                __typename = reader.readString(RegisterWithThirdPartyProvider.RESPONSE_FIELDS[0])!!,
                asLoginResponse = reader.readFragment<AsLoginResponse>(RegisterWithThirdPartyProvider.RESPONSE_FIELDS[1]) { reader ->
                    AsLoginResponse.invoke(reader)
                },
                asLoginWithThirdPartyProviderError = reader.readFragment<AsLoginWithThirdPartyProviderError>(RegisterWithThirdPartyProvider.RESPONSE_FIELDS[2]) { reader ->
                    AsLoginWithThirdPartyProviderError.invoke(reader)
                }
            )
        }
    }

    /**
     * The success branch keeps the concrete __typename and delegates the rest of its fields to the
     * shared AuthData fragment.
     */
    data class AsLoginResponse(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(AsLoginResponse.RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the shared AuthData fragment (tokens and user) so it is parsed and written by
         * AuthData's own code.
         */
        data class Fragments(
            val authData: AuthData
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(authData.marshaller())
                }
            }

            companion object {
                /**
                 * With no type condition, this fragment is read whenever the enclosing
                 * LoginResponse branch is being parsed.
                 */
                internal val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! turns a missing AuthData into an exception, so a parsed AsLoginResponse
                 * always holds token and user data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        authData = reader.readFragment<AuthData>(RESPONSE_FIELDS[0]) { reader ->
                            AuthData.map(reader)
                        }!!
                    )
                }
            }
        }

        companion object {
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename and Fragments are read from the same reader. This means the AuthData
             * fields sit beside __typename in the reply rather than under a nested key.
             */
            operator fun invoke(reader: ResponseReader): AsLoginResponse {
                return AsLoginResponse(
                    __typename = reader.readString(AsLoginResponse.RESPONSE_FIELDS[0])!!,
                    fragments = run {
                        AsLoginResponse.Fragments.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * The error branch reports which existing associations block the registration, as a list of
     * ExistentAssociation enum values.
     */
    data class AsLoginWithThirdPartyProviderError(
        val __typename: String,
        val existentAssociations: List<ExistentAssociation>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(AsLoginWithThirdPartyProviderError.RESPONSE_FIELDS[0], __typename)
                // Writes each association back as its rawValue() string, the reverse of
                // safeValueOf in invoke.
                writer.writeList(AsLoginWithThirdPartyProviderError.RESPONSE_FIELDS[1], existentAssociations) { items, listItemWriter ->
                    items?.forEach { item -> listItemWriter.writeString(item.rawValue()) }
                }
            }
        }

        companion object {
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("existentAssociations", "existentAssociations", null, false, null)
            )

            /**
             * The list field is non-optional. A missing list, or any null element after
             * safeValueOf, fails through !!. An empty list parses to an empty list.
             */
            operator fun invoke(reader: ResponseReader): AsLoginWithThirdPartyProviderError {
                return AsLoginWithThirdPartyProviderError(
                    __typename = reader.readString(AsLoginWithThirdPartyProviderError.RESPONSE_FIELDS[0])!!,
                    existentAssociations = reader.readList<ExistentAssociation>(AsLoginWithThirdPartyProviderError.RESPONSE_FIELDS[1]) { listItem ->
                        ExistentAssociation.safeValueOf(listItem.readString())
                    }!!.map { it!! }
                )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized. Besides the mutation, the document
         * carries the AuthData, TokenData and UserData fragment definitions the reply parsing
         * relies on. UserData aliases visitorHash as hash.
         */
        private val QUERY_DOCUMENT: String = "${QueryDocumentMinifier.minify("mutation RegisterWithThirdPartyProvider(\$gender: UserGender!, \$firstname: String!, \$lastname: String!, \$email: String!, \$provider: ThirdPartyProvider!, \$providerToken: String!, \$didAcceptNewsletter: Boolean, \$referredBy: String, \$locale: Locale!) {\n  registerWithThirdPartyProvider(gender: \$gender, firstname: \$firstname, lastname: \$lastname, email: \$email, provider: \$provider, provider_token: \$providerToken, newsletterSubscription: \$didAcceptNewsletter, referredBy: \$referredBy, loginFlow: mobile, locale: \$locale) {\n    __typename\n    ... on LoginResponse {\n      ...AuthData\n    }\n    ... on LoginWithThirdPartyProviderError {\n      existentAssociations\n    }\n  }\n}\nfragment AuthData on LoginResponse {\n  __typename\n  tokens {\n    __typename\n    ...TokenData\n  }\n  user {\n    __typename\n    ...UserData\n  }\n}\nfragment TokenData on Tokens {\n  __typename\n  accessToken\n  refreshToken\n  expireIn\n}\nfragment UserData on User {\n  __typename\n  uid\n  email\n  firstName\n  lastName\n  gender\n  hash: visitorHash\n  type\n  birthDate\n  zipCode\n  alteRia {\n    __typename\n    status\n    code\n  }\n}")}"

        /**
         * The returned name must equal the operation name in QUERY_DOCUMENT,
         * "RegisterWithThirdPartyProvider".
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RegisterWithThirdPartyProvider"
        }
    }
}
