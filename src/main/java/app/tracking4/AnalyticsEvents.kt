/*
 * Declares the analytics calls made by AddToCartTracker, CheckoutTracker and SearchTracker;
 * AnalyticsEventSender is the implementation shown. Every parameter is non-null except searchTerm
 * in trackAddToCart, which callers may leave null.
 */
package app.tracking4

interface AnalyticsEvents {

    fun trackProductClick(
        itemName : String,
        itemSku : String,
        parentSku : String,
        searchTerm : String
    )

    fun trackSearch(
        searchTerm : String
    )

    fun trackQueryCorrection(
        searchTerm : String,
        originalQuery : String
    )

    fun trackSuggestionSearch(
        searchTerm : String,
        originalQuery : String,
        sectionName : String
    )

    fun trackProductListView(
        categoryId: String,
        productsCount: Int,
        productSkus: List<String>
    )

    /**
     * The list must be an ArrayList, matching what Bundle.getStringArrayList returns in
     * CheckoutTracker.
     */
    fun trackPurchase(
        parentSkus: ArrayList<String>,
        amount : Double,
        orderID : String
    )

    fun trackAddToCart(
        itemName: String,
        itemSku: String,
        parentSku: String,
        productValue: Double,
        searchTerm: String?
    )

    fun trackSearchResultsView(
        searchTerm: String,
        productsCount: Int,
        productSkus: List<String>
    )

    /**
     * AnalyticsEventSender adds one to itemPosition before sending it, so callers pass the list
     * index as it is.
     */
    fun trackProductSelection(
        itemSku : String,
        parentSku : String,
        categoryId : String,
        itemPosition : Int
    )
}
