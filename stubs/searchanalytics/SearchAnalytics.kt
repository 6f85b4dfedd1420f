// Stands in for the Constructor.io Android SDK's behavioural tracking (searchanalytics): events are kept on the device with the SDK's key, session and user; nothing is sent.
package searchanalytics

import searchsdk.ConstructorSdk

/** The SDK's tracking calls. Each becomes one [Event] in a bounded local log. */
object SearchAnalytics {

    /** One tracked action with the key, session and user it was made under. */
    data class Event(
        val action: String,
        val apiKey: String?,
        val session: Int?,
        val userId: String?,
        val parameters: Map<String, Any?>
    )

    private const val MAX_EVENTS = 500
    /**
     * Events live only in this object's memory, lost when the process ends, and once 500 are held
     * the oldest is dropped for each new one; the Constructor.io SDK instead sends each tracking
     * call to its service.
     */
    private val events = ArrayDeque<Event>()

    @JvmStatic
    fun trackInputFocus(term: String?) = record("focus", "term" to term)

    @JvmStatic
    fun trackSearchSubmit(term: String, originalQuery: String, groupId: String?) =
        record("search", "term" to term, "original_query" to originalQuery, "group_id" to groupId)

    @JvmStatic
    fun trackAutocompleteSelect(term: String, originalQuery: String, sectionName: String) =
        record("select", "term" to term, "original_query" to originalQuery, "section" to sectionName)

    @JvmStatic
    fun trackSearchResultsLoaded(term: String, resultCount: Int, customerIds: Array<String>) =
        record("search-results", "term" to term, "num_results" to resultCount, "customer_ids" to customerIds.toList())

    @JvmStatic
    fun trackSearchResultClick(itemName: String, customerId: String, variationId: String?, searchTerm: String) =
        record("click_through", "name" to itemName, "customer_id" to customerId, "variation_id" to variationId, "term" to searchTerm)

    @JvmStatic
    fun trackBrowseResultsLoaded(filterName: String, filterValue: String, itemIds: Array<String>, resultCount: Int) =
        record("browse_result_load", "filter_name" to filterName, "filter_value" to filterValue, "item_ids" to itemIds.toList(), "result_count" to resultCount)

    @JvmStatic
    fun trackBrowseResultClick(filterName: String, filterValue: String, customerId: String, variationId: String?, resultPositionOnPage: Int) =
        record("browse_result_click", "filter_name" to filterName, "filter_value" to filterValue, "customer_id" to customerId,
            "variation_id" to variationId, "result_position_on_page" to resultPositionOnPage)

    @JvmStatic
    fun trackAddToCart(itemName: String, customerId: String, variationId: String, revenue: Double, searchTerm: String) =
        record("conversion", "name" to itemName, "customer_id" to customerId, "variation_id" to variationId, "revenue" to revenue, "term" to searchTerm)

    @JvmStatic
    fun trackAddToCart(itemName: String, customerId: String, variationId: String, revenue: Double) =
        record("conversion", "name" to itemName, "customer_id" to customerId, "variation_id" to variationId, "revenue" to revenue)

    @JvmStatic
    fun trackPurchase(customerIds: Array<String>, revenue: Double, orderId: String) =
        record("purchase", "customer_ids" to customerIds.toList(), "revenue" to revenue, "order_id" to orderId)

    private fun record(action: String, vararg parameters: Pair<String, Any?>) {
        val event = Event(action, ConstructorSdk.getApiKey(), ConstructorSdk.getAccountId(), ConstructorSdk.currentUserId(), mapOf(*parameters))
        synchronized(this) {
            events.addLast(event)
            while (events.size > MAX_EVENTS) events.removeFirst()
        }
    }
}
