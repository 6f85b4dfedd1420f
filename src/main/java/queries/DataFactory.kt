/*
 * Turns the reader for a GetPdpFunctionAndQuality response into its Data object by handing the
 * reader straight to Data.fromResponse.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Maps a response to the query's data
class DataFactory : ResponseFieldMapper<GetPdpFunctionAndQualityQuery.Data> {
    override fun map(reader: ResponseReader): GetPdpFunctionAndQualityQuery.Data {
        return GetPdpFunctionAndQualityQuery.Data.fromResponse(reader)
    }
}
