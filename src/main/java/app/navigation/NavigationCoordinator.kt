/*
 * Routes navigation requests to navigators that the NavigatorManager looks up by class. Each
 * method fetches one navigator and calls it once. If the manager returns no navigator of that
 * class, the call does nothing, and the methods declared as returning Unit? return null instead.
 */
package app.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.callback.PairListener
import app.navigation4.WebNavigator
import app.resources4.FilterSearchNavigator
import app.resources4.RedirectNavigator
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.ui.coordinator.BaseCoordinator
import com.dalvitro.tracking.entity.UtmLinkParams
import navigation.NavigatorManager
import navigation2.AppNavigator
import navigation2.AppNavigatorFallback

class NavigationCoordinator(
    private val navigatorManager: NavigatorManager
) : BaseCoordinator() {

    fun openContentLink(activity: FragmentActivity, redirect: ContentLinkRedirect?) {
        val redirectCommand = navigatorManager.getNavigator(RedirectNavigator::class.java)
        redirectCommand?.openContentLink(activity, redirect)
    }

    fun openLoginScreen(context: Context): Unit? {
        val appNavigator = navigatorManager.getNavigator(AppNavigator::class.java)
        return appNavigator?.openStartScreen(context)
    }

    fun openUtmLink(activity: FragmentActivity, utmLinkParams: UtmLinkParams) {
        val navigatorCommand = navigatorManager.getNavigator(WebNavigator::class.java)
        navigatorCommand?.openShop(activity, utmLinkParams, false)
    }

    fun addSkuToCart(sku: String, origin: String): Unit? {
        // Adding to the cart goes through a PairListener registered with the manager, which
        // receives the sku first and then the origin.
        val navigatorCommand = navigatorManager.getNavigator(PairListener::class.java)
        return navigatorCommand?.accept(sku, origin)
    }

    fun openVoucherSearch(voucherCode: String) {
        val filteredSearchNavigatorCommand = navigatorManager.getNavigator(FilterSearchNavigator::class.java)
        // A voucher search is a filtered search with no id, the voucher code in the search-params
        // slot, no filters, and no origin or screen name.
        filteredSearchNavigatorCommand?.openFilteredSearch(null, voucherCode, emptyList(), null, null)
    }

    fun openSearchResults(
        id: String,
        searchParams: String?,
        filters: List<Filter>,
        origin: HashMap<String, String>?,
        screenName: String?
    ) {

        val filteredSearchNavigatorCommand = navigatorManager.getNavigator(FilterSearchNavigator::class.java)
        // Arguments are forwarded unchanged, in the same order openVoucherSearch uses.
        filteredSearchNavigatorCommand?.openFilteredSearch(id, searchParams, filters, origin, screenName)
    }

    /**
     * Opens whatever fallback screen AppNavigatorFallback provides; no wishlist-specific navigator
     * is looked up.
     */
    fun openWishlistScreen(context: Context): Unit? {
        val fallbackNavigator = navigatorManager.getNavigator(AppNavigatorFallback::class.java)
        return fallbackNavigator?.openFallbackScreen(context)
    }
}
