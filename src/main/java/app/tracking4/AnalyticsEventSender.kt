/*
 * Implements AnalyticsEvents by forwarding each call to a SearchAnalytics method, reordering
 * arguments and turning lists into arrays. Its subscribe is empty, so it acts only when trackers
 * call it.
 */
package app.tracking4

import io.BaseEventTracker
import searchanalytics.SearchAnalytics

class AnalyticsEventSender : BaseEventTracker(), AnalyticsEvents {

    private companion object {}

    override fun subscribe() {
    }

    override fun trackProductClick(
        itemName: String,
        itemSku: String,
        parentSku: String,
        searchTerm: String
    ) {
        // SearchAnalytics takes parentSku before itemSku, the reverse of the interface order.
        SearchAnalytics.trackSearchResultClick(itemName, parentSku, itemSku, searchTerm)
    }

    override fun trackSearch(
        searchTerm: String
    ) {
        // A search is reported as an input-focus event carrying the term.
        SearchAnalytics.trackInputFocus(searchTerm)
    }

    override fun trackQueryCorrection(
        searchTerm: String,
        originalQuery: String
    ) {
        // A query correction is sent as a search submit, with null as the third argument.
        SearchAnalytics.trackSearchSubmit(searchTerm, originalQuery, null)
    }

    override fun trackSuggestionSearch(
        searchTerm: String,
        originalQuery: String,
        sectionName: String
    ) {
        SearchAnalytics.trackAutocompleteSelect(searchTerm, originalQuery, sectionName)
    }

    override fun trackProductListView(
        categoryId: String,
        productsCount: Int,
        productSkus: List<String>
    ) {
        // The literal "group_id" is also the first argument in trackProductSelection, so browse
        // loads and browse clicks send the same value.
        SearchAnalytics.trackBrowseResultsLoaded(
            "group_id",
            categoryId,
            productSkus.toTypedArray(),
            productsCount
        )
    }

    override fun trackPurchase(
        parentSkus: ArrayList<String>,
        amount: Double,
        orderID: String
    ) {
        SearchAnalytics.trackPurchase(
            parentSkus.toTypedArray(),
            amount,
            orderID
        )
    }

    override fun trackAddToCart(
        itemName: String,
        itemSku: String,
        parentSku: String,
        productValue: Double,
        searchTerm: String?
    ) {
        // The overload that takes a search term is used only when one is present; otherwise the
        // four-argument form is called.
        if (searchTerm != null) {
            SearchAnalytics.trackAddToCart(
                itemName,
                parentSku,
                itemSku,
                productValue,
                searchTerm
            )
        } else {
            SearchAnalytics.trackAddToCart(
                itemName,
                parentSku,
                itemSku,
                productValue
            )
        }
    }

    override fun trackSearchResultsView(
        searchTerm: String,
        productsCount: Int,
        productSkus: List<String>
    ) {
        SearchAnalytics.trackSearchResultsLoaded(
            searchTerm,
            productsCount,
            productSkus.toTypedArray()
        )
    }

    override fun trackProductSelection(
        itemSku: String,
        parentSku: String,
        categoryId: String,
        itemPosition: Int
    ) {
        // The position is shifted by one, so list index 0 is reported as 1.
        SearchAnalytics.trackBrowseResultClick(
            "group_id",
            categoryId,
            parentSku,
            itemSku,
            itemPosition + 1
        )
    }
}
