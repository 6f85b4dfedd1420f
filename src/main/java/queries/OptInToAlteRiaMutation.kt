/*
 * Sends a GraphQL mutation with no variables that asks for one non-null string field and turns the
 * reply into a Data value. The Apollo composer builds request bodies from this class's id,
 * document, name and empty variables. ResponseMapper and Data's companion read the field back, and
 * the marshaller writes it out using the same field descriptor.
 */
package queries

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class OptInToAlteRiaMutation : BaseMutation<OptInToAlteRiaMutation.Data, OptInToAlteRiaMutation.Data, Operation.Variables> {
    override fun operationId() = OPERATION_ID
    override fun queryDocument() = QUERY_DOCUMENT
    override fun name() = OPERATION_NAME
    override fun variables() = Operation.EMPTY_VARIABLES
    /**
     * The wrapped type equals the data type, so the parsed value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: OptInToAlteRiaMutation.Data?) = data
    override fun responseFieldMapper() = ResponseMapper()

    /**
     * The two flags, handled inside the composer, decide whether the id, the full document or both
     * go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    class ResponseMapper: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
    }

    data class Data(val optInToAlteRia: String): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(responseFields[0], optInToAlteRia)
            }
        }

        companion object {
            /**
             * Declared non-optional with no arguments or conditions, matching the single field
             * selected in the document below.
             */
            private val responseFields = arrayOf(ResponseField.forString("optInToAlteRia",
                "optInToAlteRia", null, false, null))

            fun map(reader: ResponseReader): Data {
                // A missing or null field makes the non-null assertion throw NullPointerException
                // instead of yielding a Data.
                val optInToAlteRia = reader.readString(responseFields[0])!!
                return Data(optInToAlteRia)
            }
        }
    }

    companion object {
        const val OPERATION_ID = "b69a2c3bfcbb7b537cd141398eda23bb3c09b07e92f31d22b3f5a23046588fe2"
        /**
         * Minified once when the companion loads, so every request reuses the same compacted text.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation OptInToAlteRia {\n  optInToAlteRia\n}")
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "OptInToAlteRia"
        }
    }
}
