/*
 * Default operation plumbing: the ByteString and default-adapter parse overloads all funnel into
 * the BufferedSource one, and BaseQuery and BaseMutation mix these defaults into Apollo's Query
 * and Mutation types.
 */
package queries

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The parse and composeRequestBody overloads that every operation shares: responses are parsed with the
 * operation's own responseFieldMapper, and a request body carries the query document without persisted ids.
 */
interface BaseOperation<D : Operation.Data, T, V : Operation.Variables> : Operation<D, T, V> {

    /**
     * SimpleOperationResponseParser reads the JSON body and maps its data with this operation's
     * own models.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an in-memory okio Buffer so both input forms share one parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses Apollo's default scalar adapters when the caller gives none.
     */
    override fun parse(source: BufferedSource): Response<T> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<T> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true: no automatic persisted query, full query text included; only the
     * three-argument overload lets an operation choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
}

/**
 * A query that gets BaseOperation's defaults, as ArticleVariationsQuery does.
 */
interface BaseQuery<D : Operation.Data, T, V : Operation.Variables> : Query<D, T, V>, BaseOperation<D, T, V>

/**
 * The mutation counterpart, with the same parse and request-body defaults.
 */
interface BaseMutation<D : Operation.Data, T, V : Operation.Variables> : Mutation<D, T, V>, BaseOperation<D, T, V>
