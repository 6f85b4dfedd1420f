/*
 * Loads product list page articles either by product list id or by voucher code, and keeps title
 * and url path from each response for display and later requests. Each fetch and the
 * filter-tracking step send the same inputs: active filters, sort filter, deeplink filters and the
 * deeplink sort value. onCreate fills that state from the arguments bundle that newInstance
 * writes. resetListState drops the deeplink values both in memory and in the arguments.
 * fetchMarketingCampaignsData depends on urlPath, which only a product list load sets.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.os.Bundle
import app.di5.GatewayComponent
import app.model.KeyValue
import app.ui.recycler.hasNotificationPermission
import app.ui.recycler.isAndroid13OrLater
import app.util.getSerializableCompat
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.ArticlesResponse
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.android.domain.usecases.categories.GetArticlesByProductListUseCase
import com.dalvitro.android.domain.usecases.categories.GetArticlesByVoucherUseCase
import com.dalvitro.android.domain.usecases.marketingCampaigns.FetchPlpMarketingCampaignsUseCase
import com.dalvitro.android.domain.usecases.pushnotification.CheckPushNotificationPermissionUseCase
import com.dalvitro.android.util.FilterQueryBuilder
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionActivity
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment
import javax.inject.Inject

class PlpFragment : BasePlpFragment() {

    @Inject lateinit var getArticlesByVoucherUseCase: GetArticlesByVoucherUseCase
    @Inject lateinit var getArticlesByProductListUseCase: GetArticlesByProductListUseCase
    @Inject lateinit var fetchPlpMarketingCampaignsUseCase: FetchPlpMarketingCampaignsUseCase
    @Inject lateinit var checkPushNotificationPermissionUseCase: CheckPushNotificationPermissionUseCase

    /**
     * Read from EXTRA_AR_MODE in onCreate; sent as arMode to the product list request and as
     * showingArModeProducts to the drawer.
     */
    private var arModeEnabled = false
    /**
     * Set from EXTRA_DEEPLINK_SORT_QUERY_VALUE in onCreate and cleared by resetListState; every
     * fetch, the tracking query, the drawer and the campaigns request receive it.
     */
    private var sortQueryValue: String? = null
    private val logTag = "PlpFragment"
    /**
     * Starts from EXTRA_TITLE and is replaced by the title of each non-null product list or
     * voucher response; getResultText returns it, so the drawer title follows the latest load.
     */
    var listTitle: String = ""
    /**
     * Only fetchArticlesPage assigns this, so the campaigns request sends the initial value until
     * a product list response arrives; voucher loads leave it as it is.
     */
    private var urlPath: String = ""

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        // Fills the lateinit use case fields; touching any of them before this runs throws
        // UninitializedPropertyAccessException.
        gatewayComponent.inject2(this)
    }

    override fun getTrackingScreenName(): String {
        // Falls back to "home" when there is no activity, no extras, or no EXTRA_SCREEN_NAME
        // entry.
        return activity?.intent?.extras?.getString("EXTRA_SCREEN_NAME")
            ?: "home"
    }

    override fun getTrackingPageId(): String {
        return Screen.PLP.screenName
    }

    override val fragmentTag: String get() {
        return logTag
    }

    /**
     * Tracking runs before the request, even if the request then returns null; a null response
     * gives a null result and leaves listTitle and urlPath unchanged.
     */
    override suspend fun fetchArticlesPage(
        offset: Int,
        didApplyFilters: Boolean,
        backendConfig: ThirdPartyBackendConfig
    ): ArticlesLoadResult? {
        trackListView(didApplyFilters)

        // Requests at most 60 articles from the given offset; no default filter is sent.
        val articlesByCategoryResponse = getArticlesByProductListUseCase.execute(
            productListId = productListId,
            offset = offset,
            limit = 60,
            filters = activeFilters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            deeplinkSortQueryValue = sortQueryValue,
            arMode = arModeEnabled,
            defaultFilter = null,
            thirdPartyBackendConfig = backendConfig
        )

        return articlesByCategoryResponse?.let {
            this.listTitle = it.title
            this.urlPath = it.urlPath
            ArticlesLoadResult.Loaded(it)
        }
    }

    /**
     * Voucher variant: categoryName serves as the voucher code, and null becomes an empty string;
     * only listTitle is updated from the response.
     */
    override suspend fun fetchVoucherArticles(
        offset: Int,
        didApplyFilters: Boolean
    ): ArticlesByVoucherResponse? {
        trackListView(didApplyFilters)

        val articlesByProductResponse = getArticlesByVoucherUseCase.get(
            voucherCode = categoryName ?: "",
            offset = offset,
            limit = 60,
            filters = activeFilters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            deeplinkSortQueryValue = sortQueryValue
        )

        return articlesByProductResponse?.also {
            listTitle = it.title
        }
    }

    /**
     * The argument keys are removed as well, so later reads of the arguments, such as the voucher
     * lookup and sort read in onCreate, find no deeplink values.
     */
    override fun resetListState() {
        deeplinkFilters = null
        sortQueryValue = null
        arguments?.apply {
            remove("EXTRA_DEEPLINK_FILTERS")
            remove("EXTRA_DEEPLINK_SORT_QUERY_VALUE")
        }
    }

    /**
     * Builds the filter query from the same four inputs the fetches use, but an event is sent only
     * when didApplyFilters is true.
     */
    private fun trackListView(didApplyFilters: Boolean) {
        val filterQuery = FilterQueryBuilder.buildFilterQuery(
            filters = activeFilters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            deeplinkSortQueryValue = sortQueryValue
        )

        if (didApplyFilters) {
            // Each filterKeyValues pair becomes a KeyValue, and the event carries the query and
            // the current page.
            eventTracker.trackFiltersApplied(
                filterKeyValues
                    .map { KeyValue(it.first, it.second) }
                    .toTypedArray(),
                filterQuery,
                getCurrentPage()
            )
        }
    }

    override fun getResultText(): String {
        return listTitle
    }

    /**
     * Hands the drawer the fragment's current filter, sort, deeplink and AR state; null deeplink
     * filters become an empty HashMap, and no search query is passed.
     */
    override fun createDrawer(openOnFilterScreen: Boolean, backendConfig: ThirdPartyBackendConfig): FilterDrawerFragment {
        return FilterDrawerFragment.Factory.newInstance(
            productListId = productListId,
            fragmentTitle = getResultText(),
            filters = activeFilters,
            filterOptions = filterOptions as ArrayList<FilterOption>,
            openOnFilterScreen = openOnFilterScreen,
            origin = getTrackingScreenName(),
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters ?: HashMap(),
            deeplinkSort = sortQueryValue,
            showingArModeProducts = arModeEnabled,
            voucherCode = categoryName,
            searchQuery = null,
            backendConfig = backendConfig,
            initialArticlesCount = articlesCount
        )
    }

    /**
     * Campaigns are requested in the Category context with the same filter and sort inputs the
     * article fetch uses.
     */
    override suspend fun fetchMarketingCampaignsData(): MarketingCampaigns? {
        return fetchPlpMarketingCampaignsUseCase(
            urlPath = urlPath,
            filters = activeFilters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            specialSortQueryValue = sortQueryValue,
            contextType = MarketingCampaignsContextType.Category
        )
    }

    /**
     * Reads the keys newInstance writes. An already set productListId is kept, and only a null one
     * is taken from EXTRA_PRODUCT_LIST_ID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            val intentProductListId = productListId

            if (intentProductListId == null) {
                productListId = getString("EXTRA_PRODUCT_LIST_ID")
            }

            // Runs on every onCreate while EXTRA_DEEPLINK_FILTERS is still in the arguments, so
            // the voucher can be applied again on re-creation.
            applyDeeplinkVoucher()
            categoryName = getString("EXTRA_VOUCHER_CODE")
            sortQueryValue = getString("EXTRA_DEEPLINK_SORT_QUERY_VALUE")
            arModeEnabled = getBoolean("EXTRA_AR_MODE")
            // searchQuery receives the quick-view product id argument.
            searchQuery = getString("EXTRA_QUICK_VIEW_PRODUCT_ID")
            listTitle = getString("EXTRA_TITLE") ?: ""
        }
    }

    /**
     * The base handling runs first. A response with zero articles shows the retry error. Otherwise
     * results are shown, and only ArticlesByProductListResponse is tracked here, with its offset.
     */
    override fun onArticlesLoaded(
        response: ArticlesResponse,
        isRefresh: Boolean,
        isFirstPage: Boolean,
        offset: Int,
    ) {
        super.onArticlesLoaded(response, isRefresh, isFirstPage, offset)

        if (response.articlesCount == 0) {
            showRetryError()
        } else {
            showResults()
            when (response) {
                is ArticlesByProductListResponse -> {
                    trackProductList(response, offset)
                }
            }
        }
    }

    /**
     * Takes the "voucher" entry of the deeplink filter map when it is a String and applies it to
     * the cart, with this class name passed as the first argument.
     */
    private fun applyDeeplinkVoucher() {
        val deeplinkFilters = arguments?.getSerializableCompat("EXTRA_DEEPLINK_FILTERS", HashMap::class.java)
        val deeplinkVoucher = deeplinkFilters?.get("voucher") as? String
        deeplinkVoucher?.let {
            cartManager.applyVoucher(javaClass.name, it)
        }
    }

    companion object PlpFragmentFactory {

        /**
         * Packs every parameter into the arguments bundle; onCreate and applyDeeplinkVoucher read
         * the same keys back.
         */
        fun newInstance(
            productListId: String?,
            arMode: Boolean,
            voucherCode: String?,
            categoryId: String?,
            deeplinkSortQueryValue: String?,
            deeplinkFilters: HashMap<String, String>?,
            quickViewProductId: String?,
            title: String?,
            filters: List<Filter>
        ): PlpFragment {
            return PlpFragment().apply {
                val args = Bundle()
                args.putString("EXTRA_PRODUCT_LIST_ID", productListId)
                args.putBoolean("EXTRA_AR_MODE", arMode)
                args.putString("EXTRA_DEEPLINK_SORT_QUERY_VALUE", deeplinkSortQueryValue)
                // Stored as Serializable, which is why applyDeeplinkVoucher reads it with
                // getSerializableCompat as a HashMap.
                args.putSerializable("EXTRA_DEEPLINK_FILTERS", deeplinkFilters)
                args.putString("EXTRA_VOUCHER_CODE", voucherCode)
                args.putString("EXTRA_CATEGORY_ID", categoryId)
                args.putString("EXTRA_QUICK_VIEW_PRODUCT_ID", quickViewProductId)
                args.putString("EXTRA_TITLE", title)
                args.putParcelableArrayList("EXTRA_FILTERS", ArrayList(filters))
                arguments = args
            }
        }
    }

    /**
     * The permission prompt is checked before super.onDestroy. requireActivity throws
     * IllegalStateException if the fragment is no longer attached at this point.
     */
    override fun onDestroy() {
        val hasPermission = requireActivity().hasNotificationPermission()
        val isAndroid13OrLater = isAndroid13OrLater()
        if (isGridView() && checkPushNotificationPermissionUseCase(hasPermission, isAndroid13OrLater)) {
            PushNotificationPermissionActivity.start(requireActivity())
        }

        super.onDestroy()
    }

}
