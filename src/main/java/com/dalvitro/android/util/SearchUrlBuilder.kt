/*
 * Combines a path with the filter query, e.g. "/search?brand=a&order=price".
 */
package com.dalvitro.android.util

import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter

object SearchUrlBuilder {
  @JvmStatic
  fun buildSearchUrl(
    urlPath: String? = null,
    filters: List<Filter>? = null,
    sortFilter: TextFilter? = null,
    deeplinkFilters: HashMap<String, String>? = null,
    specialSortQueryValue: String? = null
  ): String {
    // specialSortQueryValue serves as the fallback sort key, and no defaultFilter is passed.
    val query = FilterQueryBuilder.buildFilterQuery(
      filters = filters,
      sortFilter = sortFilter,
      deeplinkFilters = deeplinkFilters,
      deeplinkSortQueryValue = specialSortQueryValue
    )
    // A null or empty path becomes "/", and "?" is added only when a query exists.
    val path = if (urlPath.isNullOrEmpty()) "/" else urlPath
    return "$path${if (query != null) "?$query" else ""}"
  }
}
