package queries

class SearchProductsCountResponseMapper :
        r4.m_2<SearchProductsCountQuery.Data> {
  /**
   * Reads the whole response through Data.read, starting from search.
   */
  override fun a(responseReader: r4.o_2): SearchProductsCountQuery.Data =
          SearchProductsCountQuery.Data.read(responseReader)
}
