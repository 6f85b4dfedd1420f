/*
 * Turns product listing, search, filter, sort and product-detail tracking calls into Bundles, and
 * hands each one with an action string to the inherited sendEvent. It uses the event name this
 * class passes to BaseEventDispatcher. Most methods wrap their arguments in an inner Bundle stored
 * under the shared DATA key, so a receiver reads DATA first and then the per-field keys.
 * trackListScreen instead stores a bare String under DATA, and the two no-argument methods send an
 * empty Bundle. The class holds no state of its own, so calls may come in any order, and each
 * method returns what sendEvent returns.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.model.FilterOption2
import app.model.IdNamePair
import app.model.KeyValue
import app.model.SearchKind
import app.model.SearchSource
import app.model.TrackedButton
import app.model.TrackedProduct
import app.tracking3.ProductTracker
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2

/**
 * Passes the product event name to the base class; each method below reuses it through sendEvent,
 * and only the action string and payload change per method.
 */
internal class ProductEventDispatcher(context: Context) : BaseEventDispatcher(context,
        "com.dalvitro.tracking.event.PRODUCT_EVENT"), ProductTracker {

    /**
     * A null products array is still stored, so the PRODUCTS key is present with a null value;
     * PAGE is passed through without any range check.
     */
    override fun trackProductsPage(products: Array<TrackedProduct>?, page: Int) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putInt("PAGE", page)
                            putParcelableArray("PRODUCTS", products)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_PRODUCT_LISTING", it) }

    /**
     * Builds the same PAGE and PRODUCTS payload as trackProductsPage, so receivers can tell the
     * two apart only by the action string.
     */
    override fun trackProductList(products: Array<TrackedProduct>?, page: Int) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putInt("PAGE", page)
                            putParcelableArray("PRODUCTS", products)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_ADDITIONAL_PRODUCT_IMPRESSIONS_LOAD", it) }

    /**
     * Only the screen's name goes under SOURCE, not the Screen2 object itself, which differs from
     * trackProductListImpression where the whole Screen2 is serialized.
     */
    override fun trackProductView(product: TrackedProduct, source: Screen2) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("SOURCE", source.screenName)
                            putParcelable("PRODUCT", product)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_PRODUCT_PREVIEW", it) }


    /**
     * The explicit Intent return type shows that sendEvent yields an Intent, so the
     * expression-bodied methods that call sendEvent the same way return that Intent too.
     */
    override fun trackFilterSelection(option: FilterOption2, screen: Screen, screenSuffix: String): Intent {
        return Bundle().apply {
            putBundle("com.dalvitro.common.content.constant.DATA", Bundle().apply {
                putParcelable("OPTION", option)
                putString("SCREEN", screen.screenName)
                putString("SUFFIX", screenSuffix)
            })
        }.let { sendEvent("com.dalvitro.tracking.action.TRACK_FILTER_QUICK_ACCESS", it) }
    }

    /**
     * The selected filters go in as a Parcelable array under PROPERTY, and a null filterQuery is
     * stored as a null QUERY value rather than being left out.
     */
    override fun trackFiltersApplied(selectedFilters: Array<KeyValue>, filterQuery: String?, page: Int) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putParcelableArray("PROPERTY", selectedFilters)
                            putString("QUERY", filterQuery)
                            putInt("PAGE", page)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_FILTER_CATALOG", it) }

    override fun trackSortChange(key: String?, sort: String?, page: Int) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("KEY", key)
                            // The sort value is stored under QUERY, so for this action a receiver
                            // must read QUERY as the sort order, not as search text.
                            putString("QUERY", sort)
                            putInt("PAGE", page)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_SORT_CATALOG", it) }


    override fun trackListScreen(source: Screen) =
            Bundle()
                    .apply {
                        // DATA holds a plain String here, not a nested Bundle, so a receiver
                        // calling getBundle on DATA for this action gets null.
                        putString("com.dalvitro.common.content.constant.DATA", source.screenName)
                    }.let { sendEvent("com.dalvitro.tracking.action.TRACK_SHARE", it) }


    override fun trackSearch(searchQuery: String?, originalQuery: String?, searchSource: SearchSource, searchActionSource: SearchKind) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("QUERY", searchQuery)
                            putString("ORIGINAL_QUERY", originalQuery)
                            // Both sources are stored as Serializable objects, which requires
                            // SearchSource and SearchKind to be Serializable; a receiver reads
                            // them back with getSerializable.
                            putSerializable("SearchSource", searchSource)
                            putSerializable("SearchActionSource", searchActionSource)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_SEARCH", it) }


    override fun trackProductSelection(product: TrackedProduct, searchTerm: String?, screen: Screen, trackingEventName: String, positionOnList: Int?, categoryId: String?) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("SCREEN", screen.screenName)
                            putString("TRACKING_EVENT_NAME", trackingEventName)
                            putString("QUERY", searchTerm)
                            putParcelable("PRODUCT", product)
                            // POSITION is written only when a position is known. For null the key
                            // is missing and getInt("POSITION") falls back to 0, while a position
                            // of 3 is stored as 3. The nullable search term and category are
                            // stored even when null.
                            positionOnList?.let { putInt("POSITION", it) }
                            putString("CATEGORY", categoryId)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_PRODUCT_SELECTION", it) }


    override fun trackProductListImpression(products: Array<TrackedProduct>, categoryId: String, screen: Screen2, searchQuery: String?, breadcrumbs: Array<IdNamePair>?, totalProductsCount: Int) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putParcelableArray("PRODUCTS", products)
                            putString("CATEGORY", categoryId)
                            // Here SCREEN carries the serialized Screen2 object rather than its
                            // screenName string, so receivers need a different read than for the
                            // other SCREEN keys.
                            putSerializable("SCREEN", screen)
                            putString("QUERY", searchQuery)
                            // A null breadcrumbs array is stored as a null value;
                            // totalProductsCount is copied as given and not checked against the
                            // size of products.
                            putParcelableArray("BREAD_CRUMBS", breadcrumbs)
                            putInt("TOTAL_PRODUCTS_COUNT", totalProductsCount)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_PLP", it) }


    override fun trackSearchTerm(searchTerm: String?) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("QUERY", searchTerm)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_FOCUS_SEARCH", it) }


    override fun trackListLoadTime(products: Array<TrackedProduct>, loadTime: Long, listId: String?, listTitle: String?, source: Screen) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            // The load time is passed through as a Long without conversion, so its
                            // unit is whatever the caller measured.
                            putLong("LOAD_TIME", loadTime)
                            putString("LIST_ID", listId)
                            putString("LIST_TITLE", listTitle)
                            putString("SOURCE", source.screenName)
                            putParcelableArray("PRODUCTS", products)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_CATALOG", it) }


    override fun trackListPage(listId: String?, page: Int, source: TrackedButton) =
            Bundle().apply {
                putBundle("com.dalvitro.common.content.constant.DATA", Bundle()
                        .apply {
                            putString("LIST_ID", listId)
                            putInt("PAGE", page)
                            // The button is reduced to its trackingName string under SOURCE.
                            putString("SOURCE", source.trackingName)
                        })
            }.let { sendEvent("com.dalvitro.tracking.action.TRACK_PLP_BOTTOM_DRAWER_CLICKED", it) }


    /**
     * Sends an empty Bundle, so this action has no DATA key for a receiver to read; trackListReset
     * below sends no payload either.
     */
    override fun trackSearchOpen() =
            sendEvent("com.dalvitro.tracking.action.TRACK_VOICE_SEARCH_OPEN", Bundle())

    override fun trackListReset() =
            sendEvent("com.dalvitro.tracking.action.TRACK_LIST_RESET", Bundle())
}
