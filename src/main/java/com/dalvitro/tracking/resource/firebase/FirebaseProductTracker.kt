/*
 * Turns product-list, search and product-page events into Firebase analytics events.
 * subscribeToEvents binds each of nine channels of the detail state source to one private handler,
 * with this tracker as the lifecycle owner. Each handler copies fields from its event into a fresh
 * Bundle and passes it to the adapter's trackEvent under a fixed event name. onPLPLoaded also sets
 * a session parameter from the breadcrumb depth, and onSearch adds the device identifier. The
 * handlers share no state beyond the adapter and the injected providers.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import com.dalvitro.common.content.Identifiable
import com.dalvitro.common.content.Screen
import analytics.PlpBottomDrawerOpenedEvent
import analytics.PlpLoadedEvent
import analytics.ProductSelectionEvent
import analytics.SearchEvent
import com.dalvitro.tracking.util.FilterKeyFormatter
import com.dalvitro.tracking.util.ProductBundleMapper
import com.dalvitro.tracking.util.bind
import state.DetailStateSource
import app.model.FilterOption2
import app.model.KeyValue
import app.model.SearchKind
import app.model.TrackedProduct

class FirebaseProductTracker(
    firebaseAdapter: FirebaseAdapter,
    private val deviceIdProvider: Identifiable,
    private val eventChannel: DetailStateSource
) : FirebaseBaseTracker(firebaseAdapter) {
    companion object {
    }

    /**
     * Run this once: each call adds another observer to every channel, so each event would then be
     * tracked once per call.
     */
    override fun subscribeToEvents() {
        eventChannel.payload.bind(this, ::onFilterCatalog)
        eventChannel.gridArgs.bind(this, ::onSortCatalog)
        eventChannel.uiState.bind(this, ::onSearch)
        eventChannel.flowState.bind(this, ::onVoiceSearch)
        eventChannel.bannerState.bind(this, ::onPLPLoaded)
        eventChannel.keyArgs.bind(this, ::onFilterQuickAccess)
        eventChannel.metaState.bind(this, ::onPlpBottomDrawerOpened)
        eventChannel.widgetState.bind(this, ::onItemClick)
        eventChannel.query.bind(this, ::onItemView)
    }

    private fun onFilterCatalog(event: Bundle) {
        val params = Bundle()
        // getInt gives 0 when PAGE is absent.
        val page = event.getInt("PAGE")
        val query = event.getString("QUERY")
        // Entries that are not KeyValue are skipped, and a missing array leaves only the query and
        // page. For example, the title "Colour & Size" with the value "red" becomes the parameter
        // "filter_colour_size" = "red".
        event.getParcelableArray("PROPERTY")?.forEach {
            if (it is KeyValue) {
                val key = it.title?.let { title -> FilterKeyFormatter.format(title) }
                // A null title leaves key null, so the parameter name becomes "filter_null".
                params.putString("filter_" + key, it.value)
            }
        }
        params.putString("filter_string", query)
        params.putInt("page", page)
        adapter.trackEvent("filter_item_list", params)
    }

    private fun onFilterQuickAccess(event: Bundle) {
        val option = event.getParcelable<FilterOption2>("OPTION")
        val screen = event.getString("SCREEN")
        val suffix = event.getString("SUFFIX")
        val params = Bundle()
        // A missing option or parent key gives the parameter name "filter_null".
        val key = option?.parentFilterKey?.let { FilterKeyFormatter.format(it) }
        params.putString("filter_" + key, option?.optionValue)
        // A missing screen or suffix appears as the text "null", e.g. "plp_null".
        params.putString("screen", "${screen}_${suffix}")
        adapter.trackEvent("quick_filter_item_list", params)
    }

    private fun onItemClick(event: ProductSelectionEvent) {
        val product = event.product
        val source = event.screen
        // The list name sent with the item depends on the source screen. Recommendation sliders
        // use the event's own tracking name, and any screen not listed sends an empty name.
        val listName = when (source) {
            Screen.PLP.screenName -> "PLP - Article list"
            Screen.SEARCH_RESULT.screenName -> "Search - Article list"
            Screen.CONTENT_PAGE.screenName -> "Content - Article list"
            Screen.RELATED_PRODUCT_SLIDER.screenName -> "PDP - Related Slider"
            Screen.ACCESSORIES.screenName -> "PDP - Accessories"
            Screen.SHOP_THE_LOOK.screenName -> "Content - Shop the look"
            Screen.SEARCH_LAST_SEEN_SLIDER.screenName -> "Search - LastSeen Slider"
            Screen.SEARCH_AR_SLIDER.screenName -> "Search - AR Slider"
            Screen.RECOMMENDATION_SLIDER.screenName -> event.trackingEventName
            else -> ""
        }
        val params = Bundle()
        params.putParcelableArray("items", arrayOf(ProductBundleMapper.map(product, listName)))
        adapter.trackEvent("select_item", params)
    }

    private fun onItemView(event: Bundle) {
        val params = Bundle()
        val customer = adapter.user
        val product = event.getParcelable<TrackedProduct>("PRODUCT")
        val source = event.getString("SOURCE")
        val listName = when (source) {
            Screen.PDP.screenName -> "pdp-product"
            Screen.AR.screenName -> "pdp-ar-view"
            else -> ""
        }
        // Only product-page views are sent; every other source returns here without tracking.
        if (event.getString("SOURCE") != Screen.PDP.screenName) return
        params.putString("visitorLoginStatus", if (customer != null) "yes" else "no")
        params.putString("screenType", "Product")
        params.putString("visitorDemographicInfo", customer?.gender?.shortCode)
        // Without a product, the value is 0.0 and the items array holds a single null entry.
        params.putDouble("value", product?.price ?: 0.0)
        params.putString("currency", product?.currency)
        val items = arrayOf(product?.let { ProductBundleMapper.map(product, listName) })
        params.putParcelableArray("items", items)
        adapter.trackEvent("view_item", params)
    }

    private fun onPLPLoaded(event: PlpLoadedEvent) {
        val params = Bundle()
        val products = arrayOf(
            *event.products
                .map { ProductBundleMapper.map(it, event.listName) }
                .toTypedArray()
        )
        params.putParcelableArray("items", products)
        adapter.trackEvent("view_item_list", params)
        val breadcrumbs = event.breadCrumbs
        // Category level derived from the breadcrumb depth
        val categoryType = when (breadcrumbs.size) {
            // A path Home > Women has two crumbs and gives "TopCat"; four or more crumbs give
            // "SubCat".
            0, 1 -> "RootCat"
            2 -> "TopCat"
            3 -> "Cat"
            else -> "SubCat"
        }
        // The session parameter is keyed by the screen name, or by an empty key when the event has
        // no screen.
        adapter.setSessionParameter(event.screen?.screenName.orEmpty(), categoryType)
    }

    private fun onPlpBottomDrawerOpened(event: PlpBottomDrawerOpenedEvent) {
        val params = Bundle()
        params.putString("item_category", event.categoryId)
        // The page is sent as a string here, unlike the integer page of the filter and sort
        // events.
        params.putString("page", event.page.toString())
        params.putString("source", event.source)
        adapter.trackEvent("plp_drawer_opened", params)
    }

    private fun onSearch(event: SearchEvent) {
        val params = Bundle()
        val searchTerm = event.query
        val searchSource = event.searchSource
        val searchSuggestion = event.searchActionSource
        params.putString("search_term", searchTerm)
        params.putString("search_source", searchSource.sourceName)
        // This is "true" only for the SUGGESTED kind; every other kind sends "false".
        params.putString(
            "search_suggestion",
            if (searchSuggestion == SearchKind.SUGGESTED) "true" else "false"
        )
        params.putString("device_id", deviceIdProvider.identifier)
        adapter.trackEvent("search", params)
    }

    private fun onSortCatalog(event: Bundle) {
        val page = event.getInt("PAGE")
        val query = event.getString("QUERY")
        val params = Bundle()
        params.putString("sort_type", query)
        params.putInt("page", page)
        adapter.trackEvent("sort_item_list", params)
    }

    /**
     * The channel carries no data, so the event is sent without parameters.
     */
    private fun onVoiceSearch(event: Unit) {
        adapter.trackEvent("voice_search_open")
    }
}
