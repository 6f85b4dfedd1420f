/*
 * MainNavigator drives navigation inside the main activity, in three ways. It switches between
 * root tab fragments that live on the activity's fragment manager. It pushes or replaces screens
 * inside the current root's child fragment manager. It starts other activities.
 * currentRootFragment is the shared state, and only switchRootFragment writes it. Every
 * child-screen method goes through runOnChildFragmentManager, so nothing happens until one of the
 * root methods has made a root current and that root is added. Asking for the root that is already
 * current does not switch anything; for the assortment and cart roots it pops one child screen
 * instead. Redirects from content links are sorted into content page, product list, product page,
 * web page or not-found screen by handleContentLinkRedirect.
 */
package com.dalvitro.gateway.ui.presentation.screen.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.assortment.AssortmentContentPage as AssortmentFragment
import app.assortment.AssortmentScreen
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.AuthenticationScreenType
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity
import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity
import com.dalvitro.account.ui.screen.wishlist.WishListFragment
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.android.domain.entity.search.ContentLinkRedirectType
import com.dalvitro.android.domain.entity.stores.mode.AppBrandId
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetUnknown
import com.dalvitro.android.domain.exceptions.NotFoundException
import com.dalvitro.catalog.ui.screen.CatalogActivity
import com.dalvitro.catalog.ui.screen.CatalogScreenType
import com.dalvitro.catalog.ui.screen.article.importing.ImportProductsFragment
import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesFragment
import com.dalvitro.cms.ui.screen.inbox.InboxFragment
import com.dalvitro.gateway.deeplink.DeeplinkRouter2
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpIntentFactory
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment2
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment
import com.dalvitro.gateway.ui.presentation.base.Navigator
import com.dalvitro.gateway.ui.presentation.screen.profile.UserAccountMenuFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfileFragment
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity
import com.dalvitro.gateway.ui.view.contentPage.ContentPageFragment
import com.dalvitro.tracking.entity.UtmLinkParams
import dialogs.DialogHelper
import app.errorpage.ErrorPageFragment
import app.ui2.AppBrandSelectorFragment
import app.ui2.HomeScreenFragment
import app.res.ViewIds
import app.model.SearchSource
import strings.StringIds
import app.ui.UrlParamParser.parseQueryParamsSafe as toParamMap
import java.util.ArrayList
import java.util.HashMap

class MainNavigator(activity: MainFragmentActivity) :
    Navigator<MainFragmentActivity>(activity) {

    /**
     * Null until the first successful switchRootFragment. While it is null or not added, every
     * child-screen request is silently dropped.
     */
    private var currentRootFragment: MainRootFragment? = null

    // Root fragments are created lazily, reusing any instance the fragment manager already holds.
    private val homeRootFragmentProvider = lazy {
        (findFragmentByTag(AppBrandSelectorFragment.TAG) ?: AppBrandSelectorFragment.create()) as AppBrandSelectorFragment
    }
    /**
     * Each provider casts whatever the activity's manager holds under the tag, so the cast throws
     * if a fragment of another type sits under that tag.
     */
    private val assortmentRootFragmentProvider = lazy {
        (findFragmentByTag(AssortmentScreen.TAG) ?: AssortmentScreen.create()) as AssortmentScreen
    }
    /**
     * This root is app.config3.WishListFragment, a different class from the imported
     * WishListFragment that showWishListFragment puts inside a root.
     */
    private val wishListRootFragmentProvider = lazy {
        (findFragmentByTag(app.config3.WishListFragment.TAG) ?: app.config3.WishListFragment.newInstance()) as app.config3.WishListFragment
    }
    /**
     * The cart root is CartFragment2, while showCartFragment pushes the separate CartFragment into
     * the current root.
     */
    private val cartRootFragmentProvider = lazy {
        (findFragmentByTag(CartFragment2.screenTag) ?: CartFragment2.newInstance()) as CartFragment2
    }
    /**
     * showLoginIfNeeded switches to this ProfileFragment root.
     */
    private val userAccountMenuRootFragmentProvider = lazy {
        (findFragmentByTag(ProfileFragment.tag) ?: ProfileFragment.newInstance()) as ProfileFragment
    }

    /**
     * Never returns null; a missing extra gives an empty list.
     */
    fun getFiltersFromIntent(data: Intent): ArrayList<Filter> {
        return parseFilterExtras(data)
    }

    /**
     * Replaces the container with a new UserAccountMenuFragment without a back stack entry, and
     * commitNow applies it before returning.
     */
    fun showProfileFragment() {
        runOnChildFragmentManager { fragmentManager ->
            fragmentManager.beginTransaction().apply {
                UserAccountMenuFragment().also {
                    replace(ViewIds.FRAGMENT_CONTAINER, it, it.fragmentTag)
                }
            }.commitNow()
        }
    }

    fun showImportProducts(skus: List<String>) {
        // Shown on the activity's manager, so it does not depend on which root is current; not over a sheet already shown.
        ImportProductsFragment.newInstance(skus).safelyDisplayDialogFragment(activity.supportFragmentManager, "ImportProductsFragment")
    }

    /**
     * Replaces the container synchronously with a fresh assortment content page tagged
     * "AssortmentFragment", with no back stack entry.
     */
    fun showAssortmentFragment() {
        runOnChildFragmentManager { fragmentManager ->
            fragmentManager.beginTransaction().apply {
                replace(ViewIds.FRAGMENT_CONTAINER, AssortmentFragment.create(), "AssortmentFragment")
            }.commitNow()
        }
    }

    /**
     * A second call while the assortment root is current makes switchRootFragment return false,
     * and one child screen is popped instead.
     */
    fun showAssortmentRoot() {
        if (!switchRootFragment(getAssortmentRootFragment())) {
            dispatchToChildManager()
        }
    }

    /**
     * Starts CatalogActivity on the brands glossary screen type.
     */
    fun openZalleFen() {
        CatalogActivity.start(activity, CatalogScreenType.BRANDS_GLOSSARY)
    }

    /**
     * Passes false to showFragment, where the product list, search and content page methods pass
     * true.
     */
    fun showCartFragment() {
        runOnChildFragmentManager { fragmentManager: FragmentManager ->
            showFragment(ViewIds.FRAGMENT_CONTAINER, CartFragment.newInstance(), false, fragmentManager)
        }
    }

    /**
     * Same rule as showAssortmentRoot: a repeat call pops one screen from the cart root's child
     * stack.
     */
    fun showCartRoot() {
        if (!switchRootFragment(getCartRootFragment())) {
            dispatchToChildManager()
        }
    }

    fun openAuthentication() {
        AuthenticationActivity.startScreen(activity)
    }

    fun openFriendReferralInvitation() {
        FriendReferralInvitationActivity.start(activity)
    }

    /**
     * The switch to the account root runs first and its result is ignored, then the authentication
     * activity starts with the referral id.
     */
    fun openReferralAuthentication(referralId: String) {
        showLoginIfNeeded()
        AuthenticationActivity.startScreen(activity, authenticationScreenType = AuthenticationScreenType.FriendReferralRegistration(referralId))
    }

    /**
     * openDefaultPage calls this with the default empty UTM params.
     */
    fun openAlteRia(utmLinkParams: UtmLinkParams = UtmLinkParams.empty()) {
        activity.startActivity(AlteRiaActivity.createIntent(activity, utmLinkParams))
    }

    /**
     * Unlike the assortment and cart roots, a repeat call pops a screen only when the flag is
     * true, and the default is false.
     */
    fun showHomeRoot(dispatchToChildManagerOnFailedAttempt: Boolean = false) {
        if (!switchRootFragment(getHomeRootFragment()) && dispatchToChildManagerOnFailedAttempt) {
            dispatchToChildManager()
        }
    }

    /**
     * The intent is built from the given context but started from the activity, with a fixed link
     * key, the orders title and the fixed values "user" and "orders".
     */
    fun openMyOrders(context: Context) {
        val intent = WebActivity.createAuthLinkIntent(
            context,
            "my_orders",
            StringIds.MY_ORDERS_TITLE,
            "user",
            "orders"
        )
        activity.startActivity(intent)
    }

    /**
     * Like openMyOrders, but the caller supplies the path and the intent comes from
     * createAuthIntent.
     */
    fun openUserOrdersWebPage(context: Context, urlPath: String) {
        val intent = WebActivity.createAuthIntent(
            context,
            urlPath, StringIds.MY_ORDERS_TITLE, "user", "orders"
        )
        activity.startActivity(intent)
    }

    /**
     * Every parameter is optional and passed to PlpFragment as is; the fragment is pushed with
     * showFragment(true).
     */
    fun showProductList(productListId: String? = null,
                        arMode: Boolean = false,
                        voucherCode: String? = null,
                        deeplinkSortQueryValue: String? = null,
                        deepLinkFilters: HashMap<String, String>? = null,
                        categoryId: String? = null,
                        quickViewProductId: String? = null,
                        title: String? = null,
                        filters: List<Filter> = emptyList()) {
        runOnChildFragmentManager { fragmentManager: FragmentManager ->
            val fragment = PlpFragment.newInstance(
                productListId = productListId,
                arMode = arMode,
                voucherCode = voucherCode,
                deeplinkSortQueryValue = deeplinkSortQueryValue,
                deeplinkFilters = deepLinkFilters,
                categoryId = categoryId,
                quickViewProductId = quickViewProductId,
                title = title,
                filters = filters
            )

            showFragment(ViewIds.FRAGMENT_CONTAINER, fragment, true, fragmentManager)
        }
    }

    /**
     * The fragment is built even when no root is current. The block then re-reads the current
     * root's child manager, which is the same manager it was handed. The screen is added to the
     * back stack as "ProductCategoriesFragment" and committed asynchronously.
     */
    fun showProductCategories(id: String, backendConfig: ThirdPartyBackendConfig) {
        val productCategoriesFragment = ProductCategoriesFragment.newInstance(
            id, "home", true, backendConfig = backendConfig
        )
        runOnChildFragmentManager {
            currentRootFragment?.childFragmentManager?.run {
                beginTransaction()
                    .replace(ViewIds.FRAGMENT_CONTAINER, productCategoriesFragment)
                    .addToBackStack("ProductCategoriesFragment")
                    .commit()
            }
        }
    }

    /**
     * Does nothing when the link has no "sku" parameter. The intent gets a lambda that builds the
     * presenter, not a presenter.
     */
    fun openPdp(deepLink: Deeplink) {
        val sku = deepLink.getParam("sku")
        if (sku != null) {
            val intent = PdpActivity.createIntent(activity, { buildPdpPresenter(sku, deepLink) }, "home")
            activity.startActivity(intent)
        }
    }

    /**
     * An empty id returns early, so a CONTENT_PAGE redirect without an id opens nothing.
     */
    override fun openContentPage(contentPageId: String?, previewToken: String?) {
        if (contentPageId.isNullOrEmpty()) return
        runOnChildFragmentManager { fragmentManager ->
            val fragment = ContentPageFragment.newInstance(
                contentPageId,
                previewToken
            )

            showFragment(ViewIds.FRAGMENT_CONTAINER, fragment, true, fragmentManager)
        }
    }

    /**
     * The when has no else branch, so it must cover every AppBrandId; a new value stops this from
     * compiling until it gets a branch.
     */
    fun openSalesAndCampaign(appBrandId: AppBrandId) {
        val intent = when (appBrandId) {
            AppBrandId.HOME24 -> SalesAndCampaignActivity.createWebshopIntent(activity)
            AppBrandId.BUTLERS -> SalesAndCampaignActivity.createOfflineStoreIntent(activity)
        }

        activity.startActivity(intent)
    }

    /**
     * All three arguments may be null and go straight to the fragment.
     */
    fun showSearchResults(query: String?, source: SearchSource?, searchFilterQuery: String?) {
        runOnChildFragmentManager { fragmentManager: FragmentManager ->
            val fragment = SearchResultsPlpFragment.newInstance(
                query,
                source,
                searchFilterQuery
            )

            showFragment(ViewIds.FRAGMENT_CONTAINER, fragment, true, fragmentManager)
        }
    }

    /**
     * Returns true when it switched to the account root. It returns false, and pops nothing, when
     * that root was already current.
     */
    fun showLoginIfNeeded(): Boolean {
        return switchRootFragment(getUserAccountMenuRootFragment())
    }

    /**
     * Replaces without a back stack entry, tags the fragment with its simple class name and
     * commits asynchronously.
     */
    fun showWishListFragment() {
        runOnChildFragmentManager {
            currentRootFragment?.childFragmentManager?.run {
                beginTransaction()
                    .replace(ViewIds.FRAGMENT_CONTAINER, WishListFragment.newInstance(), WishListFragment::class.java.simpleName)
                    .commit()
            }
        }
    }

    /**
     * Returns whether a switch happened; a repeat call does nothing else.
     */
    fun showWishListRoot() = switchRootFragment(getWishListRootFragment())

    /**
     * Opens a product list for the category, or for a voucher when the name carries a voucher
     * code.
     */
    fun openCategory(
        categoryAlias: String?,
        analyticsCategoryName: String?,
        startPosition: String?,
        queryParams: HashMap<String, String>?,
        filters: List<Filter>,
    ) {
        // Arguments are renamed on the way: analyticsCategoryName becomes voucherCode and
        // startPosition becomes deeplinkSortQueryValue. arMode, categoryId, quickViewProductId and
        // title keep their defaults.
        showProductList(
            productListId = categoryAlias,
            voucherCode = analyticsCategoryName,
            deeplinkSortQueryValue = startPosition,
            deepLinkFilters = queryParams,
            filters = filters
        )
    }

    /**
     * Pops the current root's whole child back stack.
     */
    fun popToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, asynchronously. Screens put
        // in by a plain replace without a back stack entry are not undone by this.
        runOnChildFragmentManager { fragmentManager ->
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Opens the inbox; a message id in the link opens that message.
     */
    fun goToInbox(deeplink: Deeplink) {
        // If the link has no "id" parameter, the inbox opens with no message selected.
        showInbox(deeplink.getParam("id"))
    }

    fun openMenuPage() {
        // Same inbox as goToInbox, but with no message id.
        showInbox(null)
    }

    fun openDefaultPage() {
        openAlteRia()
    }

    /**
     * Replaces without a back stack entry, unlike showContentTree, which shows the same fragment
     * type through showFragment.
     */
    fun openHomeScreen() {
        // Added under the tag the home root looks up when asked whether it can navigate back.
        runOnChildFragmentManager { fragmentManager ->
            fragmentManager.beginTransaction()
                .replace(ViewIds.FRAGMENT_CONTAINER, HomeScreenFragment.create(), "HomeFragment")
                .commit()
        }
    }

    /**
     * A null id is still stored under the bundle key, as a null string.
     */
    private fun showInbox(messageId: String?) {
        runOnChildFragmentManager { fragmentManager ->
            val fragment = InboxFragment().apply {
                arguments = Bundle().apply {
                    putString("FRAGMENT_INBOX_COLLAPSE_ID_BUNDLE_KEY", messageId)
                }
            }

            showFragment(ViewIds.FRAGMENT_CONTAINER, fragment, true, fragmentManager)
        }
    }

    /**
     * Shows the not-found title and description through showInfoDialog; the throwable is not read.
     */
    private fun showNotFound(e: Throwable) {
        showInfoDialog(StringIds.NOT_FOUND_TITLE, StringIds.NOT_FOUND_DESCRIPTION)
    }

    fun handleContentLinkRedirect(redirect: ContentLinkRedirect?, title: String? = null) {
        // Falls back to an empty string when the redirect or its id is null.
        val id = redirect?.id.orEmpty()
        when (redirect?.contentLinkRedirectType) {
            // The redirect's url is handed over as the preview token.
            ContentLinkRedirectType.CONTENT_PAGE -> openContentPage(contentPageId = id, previewToken = redirect.url)

            // The title is used only for this branch. The redirect's urlParams are parsed into a
            // map and passed as deep link filters.
            ContentLinkRedirectType.CONTENT_TREE_NODE -> showProductList(
                productListId = id,
                deepLinkFilters = toParamMap(redirect.urlParams),
                title = title
            )

            ContentLinkRedirectType.ARTICLE -> {
                // Opens the product page for the id with source "search", passing true and two
                // nulls.
                val intent = PdpIntentFactory.createIntent(activity, id, true, "search", null, null)
                activity.startActivity(intent)
            }

            // A null url opens nothing here.
            ContentLinkRedirectType.EXTERNAL -> openSearchWebPage(url = redirect.url)
            ContentLinkRedirectType.UNKNOWN -> openUrlMappingTarget(url = redirect.url)
            else -> {
                // Reached for a null redirect or a null type. Example: a null redirect has no url,
                // so the not-found page is shown; a redirect with a null type and a url opens that
                // url as a web page.
                redirect?.url?.let {
                    openSearchWebPage(url = it)
                } ?: showNotFound(NotFoundException())
            }
        }
    }

    /**
     * Passes false to showFragment; openHomeScreen replaces with the same fragment type under a
     * fixed tag.
     */
    fun showContentTree() {
        runOnChildFragmentManager { fragmentManager: FragmentManager ->
            showFragment(ViewIds.FRAGMENT_CONTAINER, HomeScreenFragment.create(), false, fragmentManager)
        }
    }

    fun requireAuthentication(context: Context) {
        // Only the confirm callback is handled, and it opens the authentication activity.
        DialogHelper.showRetryDialog(context, object : DialogHelper.ConfirmListener {
            override fun onConfirm() {
                openAuthentication()
            }
        })
    }

    private fun showInfoDialog(titleStringRes: Int, descriptionStringRes: Int) {
        // Pushes an ErrorPageFragment into the current root's container with showFragment(true)
        // rather than opening a dialog; it does nothing when no root is usable.
        runOnChildFragmentManager { fragmentManager: FragmentManager ->
            val errorFragment = ErrorPageFragment(null).apply {
                arguments = ErrorPageFragment.createArguments(titleStringRes, descriptionStringRes)
            }

            showFragment(ViewIds.FRAGMENT_CONTAINER, errorFragment, true, fragmentManager)
        }
    }

    private fun runOnChildFragmentManager(block: (fragmentManager: FragmentManager) -> Unit) {
        // The return inside apply leaves runOnChildFragmentManager itself, because apply is
        // inline. The block runs only for a current root that is added.
        currentRootFragment?.apply {
            if (!isAdded) return
        }?.childFragmentManager?.let {
            block.invoke(it)
        }
    }

    /**
     * Hands the presenter the deep link's extraParams, with false and null fixed for the other two
     * arguments.
     */
    private fun buildPdpPresenter(sku: String, deepLink: Deeplink) =
        PdpPresenter(
            sku,
            deepLink.extraParams,
            false,
            null
        )

    private fun switchRootFragment(rootFragment: MainRootFragment): Boolean {
        // Compares classes, not instances, and returns false without touching the tab when that
        // type is already current.
        if (currentRootFragment?.javaClass == rootFragment.javaClass) {
            return false
        }

        activity.supportFragmentManager.beginTransaction().apply {
            if (rootFragment.isAdded) {
                show(rootFragment)
            } else {
                // A kept instance is found by the providers only if this tag matches the one they
                // look up.
                add(ViewIds.FRAGMENT_CONTAINER, rootFragment, rootFragment.screenTag)
            }

            // Hides the old root rather than removing it, so its child back stack survives for the
            // next switch back.
            currentRootFragment?.let { hide(it) }
            // Set inside the transaction block before commitNow, so the field already names the
            // new root when the commit runs.
            currentRootFragment = rootFragment

            commitNow()
        }

        // Runs after commitNow, so the new root is already added and shown when the tab is
        // selected.
        activity.selectRootFragmentTab(rootFragment)

        return true
    }

    /**
     * Pops once on the current root's child manager through the base class helper, and only while
     * that root is added.
     */
    private fun dispatchToChildManager() {
        currentRootFragment?.apply {
            if (isAdded) {
                popBackStackOnce(childFragmentManager)
            }
        }
    }

    /**
     * The first call finds or creates the home root; later calls return the same instance.
     */
    private fun getHomeRootFragment() = homeRootFragmentProvider.value

    private fun getAssortmentRootFragment() = assortmentRootFragmentProvider.value

    private fun getCartRootFragment() = cartRootFragmentProvider.value

    private fun getUserAccountMenuRootFragment() = userAccountMenuRootFragmentProvider.value

    private fun getWishListRootFragment() = wishListRootFragmentProvider.value

    /**
     * Searches only the activity's manager, where switchRootFragment adds the roots, not any child
     * manager.
     */
    private fun findFragmentByTag(tag: String): Fragment? {
        return activity.supportFragmentManager.findFragmentByTag(tag)
    }
    /**
     * Null urls open nothing. The result returns to the activity under request code 180.
     */
    private fun openSearchWebPage(url: String?) {
        url?.let {
            activity.startActivityForResult(
                WebActivity.createWebIntent(activity, it, "search", "search"), 180)
        }
    }
    /**
     * The url, which may be null, is wrapped in an unknown mapping target, and null is passed as
     * the third argument.
     */
    private fun openUrlMappingTarget(url: String?) {
        DeeplinkRouter2.openTarget(activity, UrlMappingTargetUnknown(url), null)
    }

    companion object {
        /**
         * A missing "EXTRA_FILTERS" extra yields a new empty ArrayList, so callers never get null.
         */
        fun parseFilterExtras(data: Intent): ArrayList<Filter> {
            return data.getParcelableArrayListExtra<Filter>("EXTRA_FILTERS")
                    ?: ArrayList()
        }
    }
}
