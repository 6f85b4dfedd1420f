/*
 * Defines a GraphQL mutation that, in one request, runs `logout_v2` with the mobile flow and then
 * `loginAnonymously` with the given locale. Because mutation root fields run serially, these two
 * steps happen in that order. The constructor's `locale` is the only state: both the variables map
 * and the variables marshaller read it, and `equals`, `hashCode` and `toString` use nothing else.
 * On the response side, `Data.read` reads the custom-scalar logout result and, when present,
 * `LoginAnonymously`. `LoginAnonymously.read` in turn hands its same reader to `Fragments.read`
 * and `AuthData.map`, and the marshallers write the same fields back in the same order.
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
import type.CustomScalar
import type.Locale2

class LogoutAndLoginAnonymouslyMutation(val locale: Locale2) : BaseMutation<LogoutAndLoginAnonymouslyMutation.Data, LogoutAndLoginAnonymouslyMutation.Data, Operation.Variables> {
    /**
     * The JVM field is transient; the object holds no data of its own and reads `locale` through
     * the outer instance each time it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The map holds the `Locale2` value itself, while `marshaller` below writes its
            // `rawValue` string.
            val valueMap = LinkedHashMap<String, Any?>()
            valueMap["locale"] = this@LogoutAndLoginAnonymouslyMutation.locale
            return valueMap
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("locale", this@LogoutAndLoginAnonymouslyMutation.locale.rawValue)
            }
        }
    }

    override fun operationId(): String {
        // A fixed persisted-query identifier; it has to be kept in step with `QUERY_DOCUMENT`.
        return "0c7e7fbd179b520f4060259ec5dfef31f01c87133f6393cfa9764dd2cb87d0d9"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
            Data.read(reader)
        }
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Two mutations with the same locale are equal, and `hashCode` below uses the same single
     * field, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutAndLoginAnonymouslyMutation) return false

        return locale == other.locale
    }

    override fun hashCode(): Int {
        return locale.hashCode()
    }

    override fun toString(): String {
        return "LogoutAndLoginAnonymouslyMutation(locale=$locale)"
    }

    data class Data(val logout_v2: Any?, val loginAnonymously: LoginAnonymously?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, logout_v2)
                // When `loginAnonymously` is null, the marshaller passes null and the field is
                // written as a null object.
                writer.writeObject(RESPONSE_FIELDS[1], loginAnonymously?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forCustomType("logout_v2", "logout_v2", mapOf("flow" to "mobile"), true, CustomScalar.VOID, null),
                ResponseField.forObject("loginAnonymously", "loginAnonymously", mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), true, null)
            )

            fun read(reader: ResponseReader): Data {
                return Data(
                    logout_v2 = reader.readCustomType<Any>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField),
                    loginAnonymously = reader.readObject<LoginAnonymously>(RESPONSE_FIELDS[1]) { reader ->
                        LoginAnonymously.read(reader)
                    }
                )
            }
        }
    }

    data class LoginAnonymously(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment fields go into the same writer right after `__typename` instead of
                // into a nested object, mirroring how `read` takes them from the same level.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun read(reader: ResponseReader): LoginAnonymously {
                return LoginAnonymously(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.read(reader)
                )
            }
        }

        data class Fragments(val authData: AuthData) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(authData.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * AuthData is required whenever loginAnonymously is present, so a missing
                 * fragment throws here.
                 */
                fun read(reader: ResponseReader): Fragments {
                    return Fragments(
                        authData = reader.readFragment<AuthData>(RESPONSE_FIELDS[0]) { reader ->
                            AuthData.map(reader)
                        }!!
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Includes every fragment that AuthData reads. Each `${'$'}` puts a literal dollar sign
         * into the raw string so Kotlin does not interpolate it. The alias `hash: visitorHash`
         * means the response key is "hash".
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    |mutation LogoutAndLoginAnonymously(${'$'}locale: Locale!) {
    |  logout_v2(flow: mobile)
    |  loginAnonymously(locale: ${'$'}locale) {
    |    __typename
    |    ...AuthData
    |  }
    |}
    |fragment AuthData on LoginResponse {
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

        /**
         * Unlike `QUERY_DOCUMENT`, this is public; its string must match the mutation name in the
         * document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "LogoutAndLoginAnonymously"
            }
        }
    }
}
