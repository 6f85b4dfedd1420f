/*
 * Builds a GraphQL mutation that sends account details and a locale, then turns the server's reply
 * into typed objects. The anonymous variables object writes `info` and `locale` into the request,
 * and composeRequestBody hands the whole operation, including the minified query document, to
 * OperationRequestBodyComposer. On the way back, responseFieldMapper calls Data.parse, which reads
 * the single root object and passes its reader to UpdateAccountInformation_v2.parse. Each nested
 * class keeps a FIELDS array, and parse and marshaller walk it in the same index order, so a field
 * added in one place must be added in both.
 */
package queries

import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.AccountInformation_v2
import type.Gender2
import type.Locale2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The two constructor values are the only inputs; equals, hashCode and toString are built from
 * them alone.
 */
class UpdateUserMutation(
    val info: AccountInformation_v2,
    val locale: Locale2
) : BaseMutation<UpdateUserMutation.Data, UpdateUserMutation.Data, Operation.Variables> {
    /**
     * The field is excluded from Java serialization, so after deserializing it is not rebuilt by
     * the constructor and variables() would return null.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // `info` is written as a nested input object through its own marshaller, while
                    // the locale enum goes out as its raw string.
                    writer.writeObject("info", info.marshaller())
                    writer.writeString("locale", locale.rawValue)
                }
            }
        }

        // The map holds the Kotlin values themselves, not their serialized forms, so `locale`
        // appears here as the enum and not as rawValue.
        override fun valueMap(): Map<String, Any> {
            val valueMap = mutableMapOf<String, Any>()

            valueMap["info"] = info
            valueMap["locale"] = locale
            return valueMap
        }
    }

    /**
     * The returned constant is fixed text and is not computed from QUERY_DOCUMENT at runtime, so
     * editing the query does not change it.
     */
    override fun operationId(): String {
        return "73ef63d58c1ecfaaea0375296e4708335cbbcdb1cd3accc17a6c32fdf570ecef"
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.parse(responseReader)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * All four request details (this operation, the persisted-query flag, whether to include the
     * document text, and the scalar adapters) are passed straight through, and the composer reads
     * the name, document and variables back from this instance.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Two mutations are equal when both `info` and `locale` are equal, which matches the fields
     * hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateUserMutation) return false

        val that = other as UpdateUserMutation?
        if (this.info != that!!.info) return false
        if (this.locale != that.locale) return false
        return true
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun hashCode(): Int {
        // Combines the two hashes by the usual multiply-by-31 rule; for example, hashes 10 and 3
        // give 10 * 31 + 3 = 313.
        return this.info.hashCode() * 31 + this.locale.hashCode()
    }

    /**
     * The parsed data is returned unchanged, so the operation's result type and its data type are
     * the same Data class.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        return "UpdateUserMutation(info=" + this.info + ", locale=" + this.locale + ")"
    }

    /**
     * Root of the response: it holds exactly one non-null object, the updated account record.
     */
    class Data(
        val updateAccountInformation_v2: UpdateAccountInformation_v2
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the record back under the same response field that parse reads, so a
                    // marshalled Data can be parsed again.
                    writer.writeObject(FIELDS[0], updateAccountInformation_v2.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (updateAccountInformation_v2 != other.updateAccountInformation_v2) return false
            return true
        }

        override fun hashCode(): Int {
            return this.updateAccountInformation_v2.hashCode()
        }

        override fun toString(): String {
            return "Data(updateAccountInformation_v2=" + this.updateAccountInformation_v2 + ")"
        }

        companion object {
            /**
             * The arguments map ties each field argument to a query variable by name, so `info`
             * and `locale` here must match the names in the variables marshaller and in
             * QUERY_DOCUMENT.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "updateAccountInformation_v2", "updateAccountInformation_v2", mapOf(
                        "info" to mapOf("kind" to "Variable", "variableName" to "info"),
                        "locale" to mapOf("kind" to "Variable", "variableName" to "locale")
                    ), false, null
                )
            )

            /**
             * readObject gives a nested reader scoped to the object, and `!!` turns a missing or
             * null root object into a NullPointerException instead of a Data with no record.
             */
            fun parse(reader: ResponseReader): Data {
                val updateAccountInformation_v2 =
                    reader.readObject<UpdateAccountInformation_v2>(FIELDS[0]) { reader ->
                        return@readObject UpdateAccountInformation_v2.parse(reader)
                    }!!
                return Data(updateAccountInformation_v2)
            }
        }
    }

    /**
     * The updated account as returned. Only `__typename` and `uid` are declared non-null, while
     * every other field may be absent.
     */
    class UpdateAccountInformation_v2(
        val __typename: String,
        val uid: String,
        val gender: Gender2?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val birthdate: String?,
        val zipCode: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], uid)
                    // The enum is written through its raw value, matching how parse reads it as a
                    // string; null stays null.
                    writer.writeString(FIELDS[2], gender?.rawValue())
                    writer.writeString(FIELDS[3], firstName)
                    writer.writeString(FIELDS[4], lastName)
                    writer.writeString(FIELDS[5], email)
                    writer.writeString(FIELDS[6], birthdate)
                    writer.writeString(FIELDS[7], zipCode)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateAccountInformation_v2) return false

            val that = other as UpdateAccountInformation_v2
            if (this.__typename != that.__typename) return false
            if (this.uid != that.uid) return false
            if (this.gender != that.gender) return false
            if (this.firstName != that.firstName) return false
            if (this.lastName != that.lastName) return false
            if (this.email != that.email) return false
            if (this.birthdate != that.birthdate) return false
            if (this.zipCode != that.zipCode) return false
            return true
        }

        /**
         * Nullable fields add 0 when null, so a record with only `__typename` and `uid` set hashes
         * as those two folded by 31 and then multiplied by 31 six more times.
         */
        override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            result = result * 31 + this.uid.hashCode()
            result = result * 31 + (this.gender?.hashCode() ?: 0)
            result = result * 31 + (this.firstName?.hashCode() ?: 0)
            result = result * 31 + (this.lastName?.hashCode() ?: 0)
            result = result * 31 + (this.email?.hashCode() ?: 0)
            result = result * 31 + (this.birthdate?.hashCode() ?: 0)
            result = result * 31 + (this.zipCode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return ("UpdateAccountInformation_v2(__typename=" + this.__typename + ", uid=" + this.uid
                    + ", gender=" + this.gender + ", firstName=" + this.firstName
                    + ", lastName=" + this.lastName + ", email=" + this.email
                    + ", birthdate=" + this.birthdate + ", zipCode=" + this.zipCode + ")")
        }

        companion object {
            /**
             * Order here is the index contract for marshaller and parse. Entry 6 maps the response
             * key `birthdate` to the server field `birthDate`, matching the alias in the query.
             */
            private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("uid", "uid", null, false, null),
                ResponseField.forEnum("gender", "gender", null, true, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("birthdate", "birthDate", null, true, null),
                ResponseField.forString("zipCode", "zipCode", null, true, null)
            )

            /**
             * Fields are read in FIELDS order; `!!` on the first two makes a missing `__typename`
             * or `uid` fail with a NullPointerException.
             */
            fun parse(reader: ResponseReader): UpdateAccountInformation_v2 {
                val __typename = reader.readString(FIELDS[0])!!
                val uid = reader.readString(FIELDS[1])!!
                // The raw string is converted only when present; what safeValueOf returns for a
                // value the enum does not know depends on Gender2.
                val gender = reader.readString(FIELDS[2])?.let { value -> Gender2.safeValueOf(value) }
                val firstName = reader.readString(FIELDS[3])
                val lastName = reader.readString(FIELDS[4])
                val email = reader.readString(FIELDS[5])
                val birthdate = reader.readString(FIELDS[6])
                val zipCode = reader.readString(FIELDS[7])
                return UpdateAccountInformation_v2(
                    __typename,
                    uid,
                    gender,
                    firstName,
                    lastName,
                    email,
                    birthdate,
                    zipCode
                )
            }
        }
    }

    companion object {
        /**
         * The query text is minified once when the companion is first loaded. `${'$'}` puts a
         * literal dollar sign before the variable names instead of starting a Kotlin template.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation UpdateUser(${'$'}info: AccountInformation_v2!, ${'$'}locale: Locale!) {\n" +
                    "  updateAccountInformation_v2(info: ${'$'}info, locale: ${'$'}locale) {\n" +
                    "    __typename\n" +
                    "    uid\n" +
                    "    gender\n" +
                    "    firstName\n" +
                    "    lastName\n" +
                    "    email\n" +
                    "    birthdate: birthDate\n" +
                    "    zipCode\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * A single shared name object, returned by name() for every instance, with the same text
         * as the operation name in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateUser"
            }
        }
    }
}
