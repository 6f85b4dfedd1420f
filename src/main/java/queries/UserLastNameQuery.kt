/*
 * Describes a GraphQL query with no variables that asks for the lastName of the user field.
 * Requests are built through OperationRequestBodyComposer from the fixed id, the minified document
 * and the name in the companion. Responses go from responseFieldMapper into Data, which requires a
 * non-null user and reads it through User; User needs __typename and allows a null lastName, and
 * its marshaller writes both back in the same order.
 */
package queries

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Apollo codegen to generate data classes for the query UserLastName
 */
class UserLastNameQuery() : BaseQuery<UserLastNameQuery.Data, UserLastNameQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * EMPTY_VARIABLES fits because the document declares no $-variables.
     */
    override fun variables() = Operation.EMPTY_VARIABLES
    override fun name() = OPERATION_NAME
    /**
     * Data passes through unchanged, so a null result stays null.
     */
    override fun wrapData(data: Data?) = data
    override fun responseFieldMapper() = ResponseFieldMapper.invoke { Data.invoke(it) }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {

        // The shared composer reads the id, document, name and empty variables back from this
        // object.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * user is non-null, matching the false (required) flag on its ResponseField.
     */
    data class Data(
        val user: User
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // user.marshaller() is called without a null check, since user can never be null
                // here.
                it.writeObject(RESPONSE_FIELDS[0], user.marshaller())
            }
        }

        companion object {
            /**
             * The !! after readObject throws NullPointerException when the response has no user,
             * so a missing user makes parsing fail instead of yielding a Data.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return with(responseReader) {
                    Data(
                        user = readObject<User>(RESPONSE_FIELDS[0]) { responseReader ->
                            UserLastNameQuery.User.invoke(responseReader)
                        }!!
                    )
                }
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("user", "user", null, false, null)
            )
        }
    }

    /**
     * lastName is nullable, matching the true flag on its ResponseField; only __typename is
     * required.
     */
    data class User(
        val `__typename`: String,
        val lastName: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.`__typename`)
                it.writeString(RESPONSE_FIELDS[1], lastName)
            }
        }

        companion object {
            operator fun invoke(responseReader: ResponseReader): User {
                return with(responseReader) {
                    // The !! throws when __typename is absent, while lastName is simply left null
                    // when the response holds null.
                    User(
                        `__typename` = readString(RESPONSE_FIELDS[0])!!,
                        lastName = readString(RESPONSE_FIELDS[1])
                    )
                }
            }

            /**
             * Index 0 is __typename and index 1 is lastName; both invoke and marshaller use these
             * indices, so reordering the array means changing both.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ), ResponseField.forString("lastName", "lastName", null, true, null)
            )
        }
    }

    companion object {
        /**
         * A fixed string that this code does not compute from QUERY_DOCUMENT, so editing the
         * document does not change it.
         */
        const val OPERATION_ID =
            "fbcaa4ea2e531256d4a0ef17dd85366e64a2fe7a4088dc2df137d4dcac5534f3"
        /**
         * trimIndent removes the shared indentation, then the text is minified once when the
         * companion is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
              query UserLastName {
                user {
                  __typename
                  lastName
                }
              }
        """.trimIndent()
        )
        /**
         * Must match the query name UserLastName in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UserLastName"
            }
        }
    }
}
