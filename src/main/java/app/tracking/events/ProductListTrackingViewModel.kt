/*
 * Sorts product-list tracking actions into separate event streams, most of them exposed as
 * read-only LiveData through DetailStateSource properties. For simple actions, dispatchAction
 * matches the action string and emits the Bundle or String stored under the shared DATA key as it
 * is. Search, product selection, bottom-drawer and PLP actions instead pass that bundle to a
 * private helper, which reads named keys, fills in defaults and emits a typed event object. Those
 * four actions return early, with nothing emitted, when the DATA bundle is absent.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import analytics.PlpBottomDrawerOpenedEvent
import analytics.PlpLoadedEvent
import analytics.ProductSelectionEvent
import analytics.SearchEvent
import app.util.getSerializableCompat
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2 as ScreenType
import app.model.IdNamePair as Breadcrumb
import app.model.TrackedProduct as Product
import app.model.SearchKind
import app.model.SearchSource
import com.dalvitro.tracking.util.LiveEventData
import io.EventHandler
import state.DetailStateSource
import kotlin.Unit

/**
 * Views model to handle product list tracking events.
 */
class ProductListTrackingViewModel : EventHandler(), DetailStateSource {

    private val productListingEvents = LiveEventData<Bundle>()

    private val productPreviewEvents = LiveEventData<Bundle>()

    override val query: LiveData<Bundle>
        get() = productPreviewEvents

    private val catalogEvents = LiveEventData<Bundle>()

    private val additionalImpressionsEvents = LiveEventData<Bundle>()

    private val productSelectionEvents = LiveEventData<ProductSelectionEvent>()

    /**
     * Reads productSelectionLive, which is declared further down. The getter runs on each access,
     * so it sees that field once construction has finished.
     */
    override val widgetState: LiveData<ProductSelectionEvent>
        get() = productSelectionLive

    private val filterCatalogEvents = LiveEventData<Bundle>()

    override val payload: LiveData<Bundle>
        get() = filterCatalogEvents

    private val sortCatalogEvents = LiveEventData<Bundle>()

    override val keyArgs: LiveData<Bundle>
        get() = sortCatalogEvents

    private val plpEvents = LiveEventData<PlpLoadedEvent>()

    /**
     * Like widgetState, this resolves plpLive when it is accessed rather than during construction.
     */
    override val bannerState: LiveData<PlpLoadedEvent>
        get() = plpLive

    private val filterQuickAccessEvents = LiveEventData<Bundle>()

    override val gridArgs: LiveData<Bundle>
        get() = filterQuickAccessEvents

    private val bottomDrawerEvents = LiveEventData<PlpBottomDrawerOpenedEvent>()

    override val metaState: LiveData<PlpBottomDrawerOpenedEvent>
        get() = bottomDrawerEvents

    private val focusSearchEvents = LiveEventData<Bundle>()

    override val meta: LiveData<Bundle>
        get() = focusSearchEvents

    private val voiceSearchOpenEvents = LiveEventData<Unit>()

    override val flowState: LiveData<Unit>
        get() = voiceSearchOpenEvents

    private val shareText = LiveEventData<String>()

    /**
     * Unknown actions match no branch and are ignored. Branches that emit directly pass along
     * whatever getBundle or getString returns, which is null when the DATA key is missing or holds
     * another type.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_PRODUCT_LISTING" ->
                productListingEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_CATALOG" -> catalogEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_ADDITIONAL_PRODUCT_IMPRESSIONS_LOAD" ->
                additionalImpressionsEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_PRODUCT_PREVIEW" -> productPreviewEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_FOCUS_SEARCH" ->
                focusSearchEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_VOICE_SEARCH_OPEN" ->
                voiceSearchOpenEvents.emit(Unit)

            "com.dalvitro.tracking.action.TRACK_SEARCH" -> {
                // The elvis return leaves dispatchAction early, so a search action without a DATA
                // bundle produces no event.
                emitSearchEvent(extras.getBundle("com.dalvitro.common.content.constant.DATA") ?: return)
            }

            "com.dalvitro.tracking.action.TRACK_PRODUCT_SELECTION" -> {
                emitProductSelection(extras.getBundle("com.dalvitro.common.content.constant.DATA") ?: return)
            }

            "com.dalvitro.tracking.action.TRACK_PLP_BOTTOM_DRAWER_CLICKED" -> {
                emitBottomDrawerClick(extras.getBundle("com.dalvitro.common.content.constant.DATA") ?: return)
            }

            "com.dalvitro.tracking.action.TRACK_FILTER_CATALOG" -> filterCatalogEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_SORT_CATALOG" -> sortCatalogEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_PLP" -> emitPlpEvent(extras.getBundle("com.dalvitro.common.content.constant.DATA") ?: return)

            "com.dalvitro.tracking.action.TRACK_FILTER_QUICK_ACCESS" ->
                filterQuickAccessEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_SHARE" -> shareText.emit(extras.getString("com.dalvitro.common.content.constant.DATA"))
        }
    }

    private val productSelectionLive = productSelectionEvents as LiveData<ProductSelectionEvent>

    private val searchEvents = LiveEventData<SearchEvent>()

    /**
     * Typed as LiveEventData rather than LiveData so that emitSearchEvent can emit through this
     * property.
     */
    override val uiState: LiveEventData<SearchEvent>
        get() = searchEvents

    /**
     * Builds a SearchEvent from the raw query and the original query, both of which may be null.
     * The search source falls back to SearchSource.TEXT when the lookup yields null, while a null
     * action source is passed through unchanged.
     */
    private fun emitSearchEvent(bundle: Bundle) {
        val query = bundle.getString("QUERY")
        val fixedTypedQuery = bundle.getString("ORIGINAL_QUERY")
        val searchSource = bundle.getSerializableCompat(
                "SearchSource", SearchSource::class.java) ?: SearchSource.TEXT
        val searchActionSource = bundle.getSerializableCompat(
                "SearchActionSource", SearchKind::class.java)

        uiState.emit(SearchEvent(query, fixedTypedQuery, searchActionSource, searchSource))
    }

    /**
     * A selection without a PRODUCT parcelable is dropped. POSITION reads as 0 when absent, screen
     * and tracking event name fall back to empty strings, and query and category stay nullable.
     */
    private fun emitProductSelection(bundle: Bundle) {
        val product = bundle.getParcelable<Product>("PRODUCT") ?: return
        val position = bundle.getInt("POSITION")
        val screenName = bundle.getString("SCREEN") ?: ""
        val trackingEventName = bundle.getString("TRACKING_EVENT_NAME") ?: ""
        val query = bundle.getString("QUERY")
        val categoryId = bundle.getString("CATEGORY")

        productSelectionEvents.emit(
                ProductSelectionEvent(product, screenName, trackingEventName,
                        query, position, categoryId),
        )
    }

    /**
     * Missing LIST_ID or SOURCE values become empty strings and a missing PAGE becomes 0, so an
     * empty bundle still emits an event built from ("", 0, "").
     */
    private fun emitBottomDrawerClick(bundle: Bundle) {
        val listId = bundle.getString("LIST_ID") ?: ""
        val pageName = bundle.getInt("PAGE")
        val section = bundle.getString("SOURCE") ?: ""

        bottomDrawerEvents.emit(PlpBottomDrawerOpenedEvent(listId, pageName, section))
    }

    private val plpLive = plpEvents as LiveData<PlpLoadedEvent>

    /**
     * Builds a PlpLoadedEvent from the bundle. Product and breadcrumb arrays become empty lists
     * when absent, and each element that is present is cast, so an element of another type throws
     * ClassCastException.
     */
    private fun emitPlpEvent(bundle: Bundle) {
        val query = bundle.getString("QUERY")
        val categoryId = bundle.getString("CATEGORY") ?: ""
        val products = bundle.getParcelableArray("PRODUCTS")
                ?.map { it as Product }
                ?: emptyList()
        val totalAvailableProducts = bundle.getInt("TOTAL_PRODUCTS_COUNT")
        val breadCrumbs = bundle.getParcelableArray("BREAD_CRUMBS")
                ?.map { it as Breadcrumb }
                ?: emptyList()
        // This is a safe cast, so a missing value, or one of another type, leaves screen as null.
        val screen = bundle.getSerializable("SCREEN") as? ScreenType

        // The screen value picks a display name. For example, Screen.SEARCH_ROOT gives "Search -
        // Article list", and null or any other screen gives an empty string.
        val plpName = when (screen) {
            Screen.PLP -> "PLP - Article list"
            Screen.SEARCH_ROOT -> "Search - Article list"
            else -> ""
        }

        plpEvents.emit(PlpLoadedEvent(screen, query, categoryId, totalAvailableProducts, plpName, products.toList(), breadCrumbs.toList()))
    }
}
