/*
 * Defines a GraphQL query, with no variables, that fetches a list of domains, each with a
 * `__typename`, a locale and a flag URL. To send it, Apollo's `OperationRequestBodyComposer`
 * builds the body from `operationId`, the minified document and the empty variables. To parse the
 * response, `responseFieldMapper` calls `Data.read`, which calls `AvailableDomain.read` once for
 * each list element. The two marshallers write the same fields, through the same `RESPONSE_FIELDS`
 * arrays, that the readers read, so parsing and marshalling stay symmetric.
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
import type.Locale2

class AvailableDomainsQuery : BaseQuery<AvailableDomainsQuery.Data, AvailableDomainsQuery.Data, Operation.Variables> {
    /**
     * A fixed identifier the composer can send for persisted-query requests; it has to be kept in
     * step with `QUERY_DOCUMENT` whenever the document text changes.
     */
    override fun operationId(): String {
        return "98bbee47e88e1f99073b671c40336fd8a61ddfa4e7966ab37ed676ec6cb5e307"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Inside the composer, `autoPersistQueries` and `withQueryDocument` decide whether the body
     * carries the id, the document text, or both.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        // The query document declares no variables, so the shared empty instance is returned.
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Apollo calls this mapper with a reader positioned on the response's data object;
        // everything else is parsed from there.
        return ResponseFieldMapper.invoke { reader ->
            Data.read(reader)
        }
    }

    /**
     * Parsed data is returned unwrapped, and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class Data(val availableDomains: List<AvailableDomain>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0], availableDomains) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Both `read` and `marshaller` address the fields by index, so this array's order has
             * to match them.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("availableDomains", "availableDomains", null, false, null)
            )

            fun read(reader: ResponseReader): Data {
                // `readList` gives null for a missing list, and `!!` then throws
                // `NullPointerException`; the `map` with `!!` also throws on any null element, so
                // one null in `[{...}, null]` fails the whole parse and the list never holds
                // nulls.
                return Data(
                    availableDomains = reader.readList<AvailableDomain>(RESPONSE_FIELDS[0]) { reader ->
                        reader.readObject<AvailableDomain> { availableDomainsItem ->
                            availableDomainsItem.let { AvailableDomain.read(it) }
                        }
                    }!!.map { availableDomainsItem -> availableDomainsItem!! }
                )
            }
        }
    }

    data class AvailableDomain(
        val __typename: String,
        val locale: Locale2,
        val flagUrl: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum is sent as its raw string, the same form that read passes to
                // Locale2.safeValueOf, so a marshalled value reads back unchanged.
                writer.writeString(RESPONSE_FIELDS[1], locale.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], flagUrl)
            }
        }

        companion object {
            /**
             * Indices 0, 1 and 2 are used by both `marshaller` and `read`, so reordering these
             * entries breaks both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("locale", "locale", null, false, null),
                ResponseField.forString("flagUrl", "flagUrl", null, false, null)
            )

            fun read(reader: ResponseReader): AvailableDomain {
                // All three fields are required: each `!!` throws `NullPointerException` when the
                // response lacks that field.
                return AvailableDomain(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    locale = Locale2.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                    flagUrl = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        /**
         * Built once when the class loads; `trimMargin` strips everything up to each `|`, and the
         * result is minified before it is sent.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
    |query GetAvailableDomains {
    |  availableDomains {
    |    __typename
    |    locale
    |    flagUrl
    |  }
    |}
            """.trimMargin()
        )

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Must stay equal to the operation name written in `QUERY_DOCUMENT`.
                return "GetAvailableDomains"
            }
        }
    }
}
