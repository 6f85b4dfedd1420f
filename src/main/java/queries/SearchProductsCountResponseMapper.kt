/*
 * Adapts response reading to the ResponseFieldMapper interface by handing the reader straight to
 * SearchProductsCountQuery.Data.read.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchProductsCountResponseMapper :
        ResponseFieldMapper<SearchProductsCountQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchProductsCountQuery.Data =
          SearchProductsCountQuery.Data.read(responseReader)
}
