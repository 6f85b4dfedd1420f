/*
 * Gathers eleven tracker interfaces behind one object. Each override hands its arguments unchanged
 * to the delegate injected for that area and returns that delegate's Intent as is, so building the
 * Intent always stays with the delegates. No state is held beyond the delegate references, and no
 * call order is enforced here. A few extra methods map a UI action onto one of the existing
 * tracking calls with fixed or derived arguments. Subclasses must supply onStart and onResult.
 */
package app.tracking

import android.content.Intent
import app.config4.TrackingConsents
import events.TrackingEvent
import com.dalvitro.android.domain.entity.cart.CartItem
import app.model.ContentTile
import app.model.FilterOption2
import app.model.IdNamePair
import app.model.KeyValue
import app.model.PlayerAction
import app.model.ProductItem
import app.model.RangeBound
import app.model.SearchKind
import app.model.SearchSource
import app.model.TrackedButton
import app.model.TrackedProduct
import app.model.UserAccount
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as RemoteConfigValue
import app.tracking3.AnalyticsTracker
import app.tracking3.CampaignTracker
import app.tracking3.CartTracker
import app.tracking3.CheckoutTracker
import app.tracking3.ConfigTracker
import app.tracking3.EventTracker
import app.tracking3.FeedbackEventTracker
import app.tracking3.LoginTracker
import app.tracking3.ProductTracker
import app.tracking3.VoucherTracker
import app.tracking3.WishlistTracker
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2
import org.json.JSONObject
import tracking.AlteRiaOptInTrackingParams
import java.util.Locale

/**
 * Implements every tracking interface by forwarding each call to the matching delegate
 * and returning the delegate's intent.
 */
abstract class EventIntentRouter(
    private val applicationEvent: AnalyticsTracker,
    private val authenticationEvent: LoginTracker,
    private val cartEvent: CartTracker,
    private val catalogEvent: CampaignTracker,
    private val checkoutEvent: CheckoutTracker,
    private val contentEvent: EventTracker,
    private val feedbackEvent: FeedbackEventTracker,
    private val firebaseEvent: ConfigTracker,
    private val productEventsTracker: ProductTracker,
    private val voucherEvent: VoucherTracker,
    private val wishListEvent: WishlistTracker
) : AnalyticsTracker, LoginTracker, CartTracker, CampaignTracker, CheckoutTracker, EventTracker,
    FeedbackEventTracker, ConfigTracker, ProductTracker, VoucherTracker, WishlistTracker {

    /**
     * Left to subclasses; none of the forwarding methods in this class call it.
     */
    abstract fun onStart()

    /**
     * Nothing in this class reads the consents, so the forwarding below behaves the same whatever
     * consents were passed here.
     */
    abstract fun onResult(consents: TrackingConsents)

    /**
     * Every call from here through trackScreen goes to applicationEvent. Where the return type is
     * Intent?, a null from the delegate reaches the caller unchanged, so callers must handle it.
     */
    override fun trackState(state: RangeBound): Intent {
        return applicationEvent.trackState(state)
    }

    /**
     * The permission name and grant flag go through without any checking or normalisation here.
     */
    override fun trackPermission(permission: String, isGranted: Boolean): Intent? {
        return applicationEvent.trackPermission(permission, isGranted)
    }

    override fun trackAccountState(state: PlayerAction): Intent {
        return applicationEvent.trackAccountState(state)
    }

    override fun trackAppBrand(appBrand: String): Intent? {
        return applicationEvent.trackAppBrand(appBrand)
    }

    override fun trackAlteRia(alteRiaTrackingParams: AlteRiaOptInTrackingParams): Intent? {
        return applicationEvent.trackAlteRia(alteRiaTrackingParams)
    }

    override fun trackAppEvent(appEvent: String, isError: Boolean): Intent? {
        return applicationEvent.trackAppEvent(appEvent, isError)
    }

    /**
     * trackLocale and trackLocaleChange reach different delegate methods. Choosing between them
     * selects the event recorded, even when the Locale is the same.
     */
    override fun trackLocale(locale: Locale): Intent {
        return applicationEvent.trackLocale(locale)
    }

    override fun trackLocaleChange(locale: Locale): Intent {
        return applicationEvent.trackLocaleChange(locale)
    }

    /**
     * Only the open event may yield null. Close, start and resume are typed to always return an
     * Intent.
     */
    override fun trackAppOpen(): Intent? {
        return applicationEvent.trackAppOpen()
    }

    override fun trackAppClose(): Intent {
        return applicationEvent.trackAppClose()
    }

    override fun trackAppStart(): Intent {
        return applicationEvent.trackAppStart()
    }

    override fun trackAppResume(): Intent {
        return applicationEvent.trackAppResume()
    }

    override fun trackNotificationPermission(): Intent {
        return applicationEvent.trackNotificationPermission()
    }

    override fun trackSessionExpired(): Intent {
        return applicationEvent.trackSessionExpired()
    }

    override fun trackAlteRiaScreenOpened(): Intent {
        return applicationEvent.trackAlteRiaScreenOpened()
    }

    override fun trackClear(): Intent? {
        return applicationEvent.trackClear()
    }

    /**
     * The breadcrumb list and the nullable filter are passed on as given. An empty list or a null
     * filter is left for the delegate to handle.
     */
    override fun trackBreadcrumb(message: String, breadcrumbs: List<IdNamePair>, filter: String?): Intent? {
        return applicationEvent.trackBreadcrumb(message, breadcrumbs, filter)
    }

    override fun trackDeepLink(url: String): Intent {
        return applicationEvent.trackDeepLink(url)
    }

    /**
     * The one-argument form reaches the delegate's trackScreenView. The overload below goes to
     * trackScreen instead.
     */
    override fun trackScreenView(screen: Screen): Intent? {
        return applicationEvent.trackScreenView(screen)
    }

    /**
     * Not part of any interface. It wraps the origin string in an anonymous Screen2 that is used
     * only as the source of trackScreen, so the delegate sees the origin as that source's
     * screenName. For example, trackScreenView(s, "push") becomes trackScreen(s, source whose
     * screenName is "push").
     */
    fun trackScreenView(screen: Screen, origin: String): Intent? {
        return applicationEvent.trackScreen(screen, object : Screen2 {
            override val screenName: String = origin
            override val pageType: String = ""
        })
    }

    override fun trackMessage(message: String, args: Array<String>): Intent? {
        return applicationEvent.trackMessage(message, args)
    }

    override fun trackElapsedTime(elapsedTime: Long): Intent? {
        return applicationEvent.trackElapsedTime(elapsedTime)
    }

    override fun trackJson(jsonObject: JSONObject): Intent? {
        return applicationEvent.trackJson(jsonObject)
    }

    /**
     * A null screen is allowed here and in trackTaggedUrl, where the tag may also be null.
     */
    override fun trackUrl(url: String, screen: Screen?): Intent {
        return applicationEvent.trackUrl(url, screen)
    }

    override fun trackOverlay(screen: Screen, top: Boolean): Intent? {
        return applicationEvent.trackOverlay(screen, top)
    }

    override fun trackTaggedUrl(url: String, screen: Screen?, tag: String?): Intent? {
        return applicationEvent.trackTaggedUrl(url, screen, tag)
    }

    /**
     * trackInteraction reaches this method with only a screen and its label, so source takes the
     * interface's default.
     */
    override fun trackScreenWithSuffix(screen: Screen2, suffix: String, source: Screen2?): Intent {
        return applicationEvent.trackScreenWithSuffix(screen, suffix, source)
    }

    override fun trackUser(user: UserAccount?): Intent? {
        return applicationEvent.trackUser(user)
    }

    /**
     * This is also where trackScreenView(screen, origin) ends up, with its wrapped origin as the
     * source.
     */
    override fun trackScreen(screen: Screen2, source: Screen2?): Intent? {
        return applicationEvent.trackScreen(screen, source)
    }

    /**
     * Checkout calls go to checkoutEvent. The SKU list, revenue and order id pass through
     * untouched, so any rounding or formatting is done by the delegate.
     */
    override fun trackPurchase(parentSkus: ArrayList<String>, revenue: Double, orderId: String): Intent {
        return checkoutEvent.trackPurchase(parentSkus, revenue, orderId)
    }

    override fun trackCheckout(cartItems: ArrayList<ProductItem>): Intent {
        return checkoutEvent.trackCheckout(cartItems)
    }

    /**
     * The success flag can be true, false or null, and all three reach the voucher delegate as
     * given.
     */
    override fun trackVoucherActivation(voucherCode: String, screen: Screen?, isActivatedSuccessfully: Boolean?): Intent {
        return voucherEvent.trackVoucherActivation(voucherCode, screen, isActivatedSuccessfully)
    }

    override fun trackVoucherCode(voucherCode: String): Intent {
        return voucherEvent.trackVoucherCode(voucherCode)
    }

    /**
     * Wishlist calls go to wishListEvent. Here the removal source is a plain string, not a Screen.
     */
    override fun trackWishlistRemove(product: TrackedProduct, source: String): Intent? {
        return wishListEvent.trackWishlistRemove(product, source)
    }

    override fun trackWishlistImpression(articles: Array<TrackedProduct>): Intent? {
        return wishListEvent.trackWishlistImpression(articles)
    }

    override fun trackWishlistAdd(product: TrackedProduct): Intent? {
        return wishListEvent.trackWishlistAdd(product)
    }

    /**
     * The config delegate handles this loaded signal, the full remote-config map below and token
     * refresh further down.
     */
    override fun trackConfigLoaded(): Intent? {
        return firebaseEvent.trackConfigLoaded()
    }

    override fun trackConfig(config: Map<String, RemoteConfigValue>): Intent? {
        return firebaseEvent.trackConfig(config)
    }

    /**
     * Cart calls from here through trackCartUpdateWithSearch go to cartEvent. Add-to-cart may
     * return null, while remove and save-for-later always return an Intent.
     */
    override fun trackAddToCart(product: TrackedProduct): Intent? {
        return cartEvent.trackAddToCart(product)
    }

    override fun trackRemoveFromCart(product: TrackedProduct): Intent {
        return cartEvent.trackRemoveFromCart(product)
    }

    override fun trackAddSaveForLater(product: TrackedProduct): Intent {
        return cartEvent.trackAddSaveForLater(product)
    }

    /**
     * Count and amount are forwarded as given, with no check for zero or negative values.
     */
    override fun trackCartUpdate(product: ProductItem, count: Int, amount: Double): Intent? {
        return cartEvent.trackCartUpdate(product, count, amount)
    }

    override fun trackCartItems(cartItems: ArrayList<ProductItem>): Intent {
        return cartEvent.trackCartItems(cartItems)
    }

    /**
     * Same as trackCartUpdate plus a nullable search query. Both methods reach separate delegate
     * methods.
     */
    override fun trackCartUpdateWithSearch(
        product: ProductItem,
        count: Int,
        amount: Double,
        searchQuery: String?
    ): Intent? {
        return cartEvent.trackCartUpdateWithSearch(product, count, amount, searchQuery)
    }

    /**
     * trackTeaserClick also reaches this method, passing its content and screen straight through.
     */
    override fun trackCampaign(campaign: ContentTile, screen: Screen): Intent? {
        return catalogEvent.trackCampaign(campaign, screen)
    }

    /**
     * trackTeaserImpression also reaches this method, passing its content and screen straight
     * through.
     */
    override fun trackTeaser(teaser: ContentTile, screen: Screen): Intent? {
        return catalogEvent.trackTeaser(teaser, screen)
    }

    /**
     * Generic events go to contentEvent without inspection, so any TrackingEvent type is accepted
     * here.
     */
    override fun trackEvent(event: TrackingEvent): Intent? {
        return contentEvent.trackEvent(event)
    }
    /**
     * Token refresh goes to firebaseEvent, the config delegate, rather than to the application
     * delegate.
     */
    override fun trackTokenRefresh(refreshedToken: String): Intent {
        return firebaseEvent.trackTokenRefresh(refreshedToken)
    }

    /**
     * Product and list calls from here through trackProductList go to productEventsTracker. The
     * products array may be null.
     */
    override fun trackProductsPage(products: Array<TrackedProduct>?, page: Int): Intent {
        return productEventsTracker.trackProductsPage(products, page)
    }

    override fun trackListPage(listId: String?, page: Int, source: TrackedButton): Intent? {
        return productEventsTracker.trackListPage(listId, page, source)
    }

    /** A tap on a teaser: tracked as the selection of that campaign content. */
    fun trackTeaserClick(content: ContentTile, source: Screen): Intent? = trackCampaign(content, source)

    /** A teaser shown on screen: tracked as its impression. */
    fun trackTeaserImpression(content: ContentTile, source: Screen): Intent? = trackTeaser(content, source)

    /** A product tapped in a recommendation section: its selection, named after the section. */
    fun trackArticleClick(product: TrackedProduct, source: Screen2): Intent? =
        trackProductSelection(product, null, Screen.RECOMMENDATION_SLIDER, source.screenName)

    /** A labelled interaction on a screen: the screen tracked with the label as its suffix. */
    fun trackInteraction(screen: Screen2?, label: String): Intent? = screen?.let { trackScreenWithSuffix(it, label) }

    /**
     * A click on a product card: tracked as its selection on the given screen (none without one),
     * under the list's category or, failing that, its parent category.
     */
    fun trackProductClick(
        productModel: TrackedProduct,
        categoryId: String? = null,
        screen: Screen? = null,
        productIndex: Int? = null,
        parentCatid: String? = null
    ): Intent? = screen?.let { trackProductSelection(productModel, null, it, "", productIndex, categoryId ?: parentCatid) }

    /**
     * This is the shared target of trackArticleClick and trackProductClick. trackArticleClick
     * passes Screen.RECOMMENDATION_SLIDER and uses the source's screenName as trackingEventName,
     * leaving position and category to the interface defaults. trackProductClick passes an empty
     * event name and its index, with categoryId ?: parentCatid as the category. For example,
     * categoryId null and parentCatid "12" give "12".
     */
    override fun trackProductSelection(
        product: TrackedProduct,
        searchTerm: String?,
        screen: Screen,
        trackingEventName: String,
        positionOnList: Int?,
        categoryId: String?
    ): Intent? {
        return productEventsTracker.trackProductSelection(
            product,
            searchTerm,
            screen,
            trackingEventName,
            positionOnList,
            categoryId
        )
    }

    override fun trackListScreen(source: Screen): Intent? {
        return productEventsTracker.trackListScreen(source)
    }

    /**
     * The selected filters array, the nullable query and the page number go to the delegate
     * together as one event.
     */
    override fun trackFiltersApplied(
        selectedFilters: Array<KeyValue>,
        filterQuery: String?,
        page: Int
    ): Intent? {
        return productEventsTracker.trackFiltersApplied(selectedFilters, filterQuery, page)
    }

    /**
     * screenSuffix is passed alongside the screen, so the delegate decides how the two combine.
     */
    override fun trackFilterSelection(
        option: FilterOption2,
        screen: Screen,
        screenSuffix: String
    ): Intent? {
        return productEventsTracker.trackFilterSelection(option, screen, screenSuffix)
    }

    override fun trackSortChange(key: String?, sort: String?, page: Int): Intent? {
        return productEventsTracker.trackSortChange(key, sort, page)
    }

    /**
     * loadTime is forwarded as a raw Long. Its unit is set by the callers and the delegate, not
     * here.
     */
    override fun trackListLoadTime(
        products: Array<TrackedProduct>,
        loadTime: Long,
        listId: String?,
        listTitle: String?,
        source: Screen
    ): Intent {
        return productEventsTracker.trackListLoadTime(
            products,
            loadTime,
            listId,
            listTitle,
            source
        )
    }

    override fun trackProductView(product: TrackedProduct, source: Screen2): Intent? {
        return productEventsTracker.trackProductView(product, source)
    }

    /**
     * Both the current and the original query may be null. The source and kind enums describe
     * where and how the search started.
     */
    override fun trackSearch(
        searchQuery: String?,
        originalQuery: String?,
        searchSource: SearchSource,
        searchActionSource: SearchKind
    ): Intent? {
        return productEventsTracker.trackSearch(searchQuery, originalQuery, searchSource, searchActionSource)
    }

    /**
     * categoryId is required here, unlike in most product calls. Breadcrumbs may be null, and
     * totalProductsCount is passed apart from the size of the products array.
     */
    override fun trackProductListImpression(
        products: Array<TrackedProduct>,
        categoryId: String,
        screen: Screen2,
        searchQuery: String?,
        breadcrumbs: Array<IdNamePair>?,
        totalProductsCount: Int
    ): Intent? {
        return productEventsTracker.trackProductListImpression(
            products,
            categoryId,
            screen,
            searchQuery,
            breadcrumbs,
            totalProductsCount
        )
    }

    override fun trackSearchTerm(searchTerm: String?): Intent? {
        return productEventsTracker.trackSearchTerm(searchTerm)
    }

    /**
     * trackVoiceSearch also makes this delegate call.
     */
    override fun trackSearchOpen(): Intent {
        return productEventsTracker.trackSearchOpen()
    }

    /**
     * Uses the same delegate call as trackSearchOpen, with no argument, so the delegate receives
     * nothing that tells a voice search apart.
     */
    fun trackVoiceSearch(): Intent {
        return productEventsTracker.trackSearchOpen()
    }

    override fun trackListReset(): Intent? {
        return productEventsTracker.trackListReset()
    }

    /**
     * Unlike trackProductsPage, this one may return null. Both accept a null products array.
     */
    override fun trackProductList(products: Array<TrackedProduct>?, page: Int): Intent? {
        return productEventsTracker.trackProductList(products, page)
    }

    /**
     * Login calls go to authenticationEvent. The user may be null, and autoLogin tells automatic
     * sign-in apart from manual sign-in.
     */
    override fun trackLogin(user: UserAccount?, autoLogin: Boolean): Intent? {
        return authenticationEvent.trackLogin(user, autoLogin)
    }

    override fun trackRegistration(user: UserAccount?): Intent {
        return authenticationEvent.trackRegistration(user)
    }

    override fun trackLogout(): Intent {
        return authenticationEvent.trackLogout()
    }

    /**
     * The source and error text are forwarded as plain strings, with no mapping of error codes
     * here.
     */
    override fun trackLoginError(source: String, error: String): Intent {
        return authenticationEvent.trackLoginError(source, error)
    }
}
