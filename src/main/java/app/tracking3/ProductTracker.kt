/*
 * Declares tracking for product lists, search, filtering, sorting and product selection or views,
 * each returning an Intent that carries the event. Lists are passed as arrays of TrackedProduct,
 * with page numbers, list ids, titles and screens as context. Most methods return a nullable
 * Intent, so a given call may produce no event and callers must check.
 */
package app.tracking3

import android.content.Intent
import app.model.FilterOption2
import app.model.IdNamePair
import app.model.KeyValue
import app.model.SearchKind
import app.model.SearchSource
import app.model.TrackedButton
import app.model.TrackedProduct
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2

interface ProductTracker {

    fun trackListReset(): Intent?

    fun trackListScreen(source: Screen): Intent?

    fun trackListLoadTime(products: Array<TrackedProduct>, loadTime: Long, listId: String?, listTitle: String?, source: Screen): Intent

    /**
     * Takes a nullable product array and may return null, whereas trackProductsPage, with the same
     * parameters, has a non-null return.
     */
    fun trackProductList(products: Array<TrackedProduct>?, page: Int): Intent?

    fun trackListPage(listId: String?, page: Int, source: TrackedButton): Intent?

    fun trackProductSelection(product: TrackedProduct, searchTerm: String?, screen: Screen, trackingEventName: String = "", positionOnList: Int? = null, categoryId: String? = null): Intent?

    fun trackProductView(product: TrackedProduct, source: Screen2): Intent?

    fun trackProductListImpression(products: Array<TrackedProduct>, categoryId: String, screen: Screen2, searchQuery: String?, breadcrumbs: Array<IdNamePair>?, totalProductsCount: Int): Intent?

    fun trackFilterSelection(option: FilterOption2, screen: Screen, screenSuffix: String): Intent?

    fun trackSortChange(key: String?, sort: String?, page: Int): Intent?

    fun trackSearch(searchQuery: String?, originalQuery: String?, searchSource: SearchSource, searchActionSource: SearchKind): Intent?

    fun trackSearchTerm(searchTerm: String?): Intent?

    fun trackFiltersApplied(selectedFilters: Array<KeyValue>, filterQuery: String?, page: Int): Intent?

    fun trackSearchOpen(): Intent

    fun trackProductsPage(products: Array<TrackedProduct>?, page: Int): Intent
}
