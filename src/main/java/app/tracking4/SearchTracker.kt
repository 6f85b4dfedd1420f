/*
 * Subscribes four handlers to four DetailStateSource channels and turns each event into an
 * AnalyticsEvents call. Query metadata becomes a search, search events become suggestion or
 * correction calls, list loads become search-result or category views, and product selections
 * become clicks or browse selections. Null query strings become empty strings before they are
 * sent.
 */
package app.tracking4

import android.os.Bundle
import app.model.SearchKind
import state.DetailStateSource
import analytics.PlpLoadedEvent
import analytics.ProductSelectionEvent
import analytics.SearchEvent
import com.dalvitro.tracking.util.bind
import tracking.BaseChannelTracker

class SearchTracker(
    private val adapter: AnalyticsEvents,
    private val channel: DetailStateSource
) : BaseChannelTracker() {
    override fun subscribe() {

        channel.uiState.bind(this, ::onSearch)
        channel.meta.bind(this, ::onFocusSearch)
        channel.bannerState.bind(this, ::onPlpLoaded)
        channel.widgetState.bind(this, ::onTrackProductSelection)
    }

    private fun onFocusSearch(meta : Bundle) {
        // A bundle without QUERY is still reported, with an empty term.
        adapter.trackSearch((meta.getString("QUERY")) ?: "")
    }

    private fun onPlpLoaded(trackData : PlpLoadedEvent) {
        val productSkus = trackData.products.map { it.sku }
        with (trackData) {
            // A non-null searchTerm marks a search results page; otherwise the load is reported as
            // a category listing under categoryId.
            if (searchTerm != null) {
                adapter.trackSearchResultsView(searchTerm, productsCount, productSkus)

            } else {
                adapter.trackProductListView(categoryId, productsCount, productSkus)
            }
        }
    }

    private fun onSearch(event: SearchEvent) {
        val query = event.query ?: ""
        val originalQuery = event.originalQuery ?: ""
        // Only SUGGESTED goes to trackSuggestionSearch, with the fixed section name; every other
        // kind is reported as a query correction.
        if (event.searchActionSource == SearchKind.SUGGESTED) {
            adapter.trackSuggestionSearch(query, originalQuery, "Search Suggestions")
        } else {
            adapter.trackQueryCorrection(query, originalQuery)
        }
    }

    private fun onTrackProductSelection(event: ProductSelectionEvent) = with (event) {
        // searchTerm takes precedence over categoryId; when both are null, nothing is tracked.
        when {
            searchTerm != null -> adapter.trackProductClick(product.name, product.sku, product.parentSku, searchTerm)
            categoryId != null -> adapter.trackProductSelection(product.sku, product.parentSku, categoryId, productListPosition)
        }
    }
}
