/*
 * Deep-link contract for opening a search with a term, a source id, a filter list, optional extra
 * parameters and a title.
 */
package app.resources4

import app.core.di.DeepLinkContract
import com.dalvitro.android.domain.entity.filters.Filter

interface FilterSearchNavigator : DeepLinkContract {
    fun openFilteredSearch(
        searchTerm: String?,
        sourceId: String?,
        filters: List<Filter>,
        extraParams: HashMap<String, String>?,
        title: String?
    )
}
