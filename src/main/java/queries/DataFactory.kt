package queries

// Maps a response to the query's data
class DataFactory : r4.m_2<GetPdpFunctionAndQualityQuery.Data> {
    /**
     * The null-handling rules of Data.fromResponse apply here unchanged.
     */
    override fun a(reader: r4.o_2): GetPdpFunctionAndQualityQuery.Data {
        return GetPdpFunctionAndQualityQuery.Data.fromResponse(reader)
    }
}
