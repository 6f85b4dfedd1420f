/*
 * Shows a paged product list with filters and sorting, and serves as the base that subclasses
 * supply page, voucher and campaign loading to. onCreate restores filters, sort, list id and
 * backend config from saved state or arguments and builds the card presenter and scroll listener.
 * onViewCreated wires the views and starts the first fetch. Each load appends to the accumulated
 * articles, rebuilds the adapter from them, then replaces activeFilters and sortFilter with the
 * server's. Scrolling near the end requests the next offset, while drawer results and chip
 * removals clear the list and refetch from offset 0.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.android.domain.aliases.applyUserChangedFilters
import com.dalvitro.android.domain.aliases.removeFilterValue
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.ArticlesResponse
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.color.ColorFilter
import com.dalvitro.android.domain.entity.filters.color.ColorFilterOption
import com.dalvitro.android.domain.entity.filters.range.RangeFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.filters.text.TextFilterOption
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.repository.wishlist.OnWishlistChangeListener
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.android.util.FilterQueryBuilder
import com.dalvitro.android.util.result.suspendRunCatching
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.deeplink.DeeplinkRouter2
import com.dalvitro.gateway.event.toBreadcrumbModels
import com.dalvitro.gateway.event.toFilterModel
import com.dalvitro.gateway.event.toIndexedProductModels
import com.dalvitro.gateway.manager.ArFeatureChecker
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.banners.PageContentBottomSheetFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainNavigator
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.sponsored.SponsoredDisclaimerFragment
import app.ui.binding.ErrorStateBinding
import app.ui.binding.FilterScreenBinding
import app.ui.binding.ToolbarBinding
import dialogs.DialogHelper
import events.ProductSelectedEvent
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layouts.R as LayoutsR
import productlist.FilterOptionCallback
import productlist.PlpOnScrollListener
import productlist.ProductCardPresenter
import app.model.TrackedButton
import ui.options.OptionView
import res.R
import app.util.getRequiredSerializable
import app.util.toScreen
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.dalvitro.gateway.ui.presentation.screen.plp.getColumnCount as plpColumnCount

abstract class BasePlpFragment : BaseFragment(), OnWishlistChangeListener,
    PlpOnScrollListener.ScrollCallback,
    FilterOptionCallback {

    /**
     * Suffix for the impression screen name in trackProductList and the list type sent with filter
     * selection tracking.
     */
    private val listType: String = "plp_matrix"
    /**
     * The error fields are written by showErrorView and saved in onSaveInstanceState, so
     * onViewCreated can redraw the error view after recreation.
     */
    private var errorTitle = 0
    private var errorMessageRes = 0
    private var errorStateShown = false
    /**
     * When null, the categories button is hidden and marketing campaigns are not fetched; a drawer
     * result can replace it at runtime.
     */
    protected var productListId: String? = null
    protected var categoryName: String? = null
    /**
     * A non-empty value makes onViewCreated send a ProductSelectedEvent before anything else is
     * set up.
     */
    protected var searchQuery: String? = null
    /**
     * Handed to the card presenter as its category id once the view exists.
     */
    var activeFilterKey: String? = null

    /**
     * Holds the filters the user last applied and is replaced by the response's filters after
     * every successful load; saved and restored with instance state.
     */
    protected val activeFilters = ArrayList<Filter>()
    /**
     * Key and tracking value pairs from the last drawer result, leaving out the sort filter and
     * any filter whose trackingValue is null.
     */
    protected var filterKeyValues: List<Pair<String, String>> = emptyList()
    /**
     * Accumulates every loaded page, because each load rebuilds the adapter from this whole list;
     * only offset-0 reloads through clearAndFetch or a new view empty it.
     */
    private val articles = ArrayList<Article>()
    protected var sortFilter: TextFilter? = null
    /**
     * Read from arguments in onCreate before the presenter is built, and kept in step when the
     * user changes or removes filters.
     */
    protected var deeplinkFilters: HashMap<String, String>? = null

    @Inject
    lateinit var buildContext: ContentRepository

    @Inject
    lateinit var arManager: ArFeatureChecker

    @Inject
    lateinit var wishListRepository: WishListRepository

    @Inject
    lateinit var constructorIOService: ConstructorIOService

    /**
     * Null before setupRecyclerView and after onDestroyView, so every adapter call goes through a
     * safe call and is skipped while there is no view.
     */
    private var productsAdapter: ProductsListAdapter? = null
    /**
     * Total count reported by the last response; onNearEnd stops paging once the adapter holds
     * this many articles.
     */
    protected var articlesCount: Int = 0
    /**
     * Offset of the most recently started fetch, used by onNearEnd to avoid asking again for a
     * page already in flight.
     */
    private var lastRequestedOffset = 0
    private var loadingIndicator: SkeletonScreen? = null
    private lateinit var scrollListener: PlpOnScrollListener
    private lateinit var adapterListener: ProductCardPresenter
    /**
     * Reads productListId at each call, so the presenter sees a list id changed later by the
     * drawer.
     */
    private val productListIdProvider: () -> String? = { productListId }

    @Inject
    lateinit var overlayManager: OverlayAnimator
    /**
     * Taken from saved state or freshly from constructorIOService in onCreate, then passed to
     * fetchArticlesPage and createDrawer and saved again on exit.
     */
    private lateinit var backendConfig: ThirdPartyBackendConfig

    abstract fun getTrackingPageId(): String
    abstract fun getResultText(): String
    abstract fun getTrackingScreenName(): String
    abstract fun resetListState()

    /**
     * Set in onCreateContentView and cleared in onDestroyView.
     */
    private var binding: ErrorStateBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read before the view is created or after it
     * is destroyed, so callers must run only while the view exists.
     */
    private val bindingOrNull: ErrorStateBinding
        get() = checkNotNull(binding)

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ErrorStateBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    /**
     * Runs after onCreate has built adapterListener and scrollListener, which setupListeners and
     * the presenter call below need.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!searchQuery.isNullOrEmpty()) {
            getBus().send(
                ProductSelectedEvent(
                    searchQuery!!,
                    getTrackingScreenName(),
                    false,
                    deeplinkFilters,
                    null
                )
            )
        }
        // A restored error view gets no button action and keeps the results header visible; the
        // fetch below still runs and may replace it.
        if (savedInstanceState != null) {
            errorStateShown = savedInstanceState.getBoolean(EXTRA_ERROR_STATE)
            if (errorStateShown) {
                errorTitle = savedInstanceState.getInt(EXTRA_ERROR_TITLE)
                errorMessageRes = savedInstanceState.getInt(EXTRA_ERROR_MESSAGE)
                showErrorView(errorTitle, errorMessageRes, 0, null, false)
            }
        }
        // Creates the adapter, so it must come before anything that touches productsAdapter.
        setupListeners()
        adapterListener.setCategoryId(activeFilterKey)
        // Registration is undone in onDestroyView, matching this view's lifetime.
        wishListRepository.registerListenerAndNotify(this)
        // The fragment instance can outlive its view, so articles from an earlier view are dropped
        // before the first page is requested again.
        articles.clear()
        fetchArticles(0, true, false)
    }

    /**
     * The button clears every filter and sort choice and reloads the unfiltered first page.
     */
    protected fun showRetryError() {
        showErrorView(
            R.string.plp_no_results_title,
            0,
            R.string.plp_reset_filters,
            { resetFilters(); clearAndFetch(false) },
            true
        )
    }

    /**
     * Chooses the title by exception type; a null response surfaces as IllegalStateException and
     * gets the runtime title, and a DNS failure gets the no-connection title.
     */
    private fun showErrorState(throwable: Throwable) {
        val title = when (throwable) {
            is UnknownHostException -> R.string.error_no_connection_title
            is RuntimeException -> R.string.error_runtime_title
            else -> R.string.error_generic_title
        }
        // Retry asks for offset 0 with the loading skeleton.
        showErrorView(title, 0, R.string.error_retry, { fetchArticles(0, true, false) }, true)
    }

    /**
     * Handles a filter drawer result; an empty or missing result means all filters were cleared,
     * so it resets and reloads.
     */
    private fun handleFilterResult(data: Intent?) {
        val filtersFromIntent = ArrayList<Filter>()
        data?.let {
            filtersFromIntent.addAll((navigator as MainNavigator).getFiltersFromIntent(it))
        }
        if (filtersFromIntent.isEmpty()) {
            resetFilters()
            clearAndFetch(false)
            return
        }

        // Type 1 marks the sorting filter
        val sortFilterCandidate = filtersFromIntent.find { it.type == 1 }
        // The cast assumes any type 1 filter is a TextFilter; the selected sort option is tracked
        // with the current page.
        if (sortFilterCandidate != null) {
            sortFilter = sortFilterCandidate as TextFilter
            val selectedOption = sortFilter!!.options.find { it.isSelected }
            getAnalyticsTracker().trackSortChange(
                selectedOption?.optionKey,
                selectedOption?.optionValue,
                getCurrentPage()
            )
        }
        // Taken out after tracking so the sort choice goes neither into activeFilters nor into
        // filterKeyValues.
        sortFilterCandidate?.let { filtersFromIntent.remove(it) }

        filterKeyValues = filtersFromIntent
            .filter { it.trackingValue != null }
            .map { it.key to it.trackingValue!! }

        activeFilters.clear()
        activeFilters.addAll(filtersFromIntent)

        // Options cleared in the drawer arrive as a separate extra under this key.
        val clearedOptions = data?.getParcelableArrayListExtra<FilterOption>(
            "EXTRA_FILTER_OPTIONS"
        ) ?: arrayListOf()
        // filterOptions still returns the chips shown before this result, because
        // updateFilterOptions below has not replaced them yet; swapping these two steps would pass
        // the new options instead.
        deeplinkFilters?.let {
            it.applyUserChangedFilters(filterOptions, clearedOptions)
        }
        updateFilterOptions(clearedOptions)

        // The flag tells the subclass fetch that the user applied filters.
        clearAndFetch(true)
    }

    /**
     * Binds a shimmering skeleton of ten placeholder rows over the list; each call binds a new one
     * and keeps only the latest for hiding.
     */
    private fun initLoadingIndicator() {
        loadingIndicator = Skeleton.bind(bindingOrNull.plpTopSectionWithList.plpItemsList)
            .adapter(productsAdapter)
            .count(10)
            .angle(20)
            .shimmer(true)
            .load(LayoutsR.layout.plp_loading_item)
            .show()
    }

    private fun hideLoadingIndicator() {
        loadingIndicator?.hide()
    }

    /**
     * Launched in the view lifecycle scope, so the request is cancelled when the view is
     * destroyed; a set categoryName selects voucher loading, otherwise product list loading.
     */
    private fun fetchArticles(
        offset: Int = 0,
        showLoadingProgress: Boolean,
        filtersApplied: Boolean = false
    ): Job = viewLifecycleOwner.lifecycleScope.launch {
        // Written before the suspend fetch starts. onNearEnd therefore compares against the last
        // started request.
        lastRequestedOffset = offset
        if (showLoadingProgress) {
            initLoadingIndicator()
        }
        if (categoryName != null) {
            fetchArticlesByVoucher(offset, showLoadingProgress, filtersApplied)
        } else {
            fetchArticlesByProductList(offset, showLoadingProgress, filtersApplied)
        }
    }

    /**
     * A null voucher response is treated the same as a thrown failure.
     */
    private suspend fun fetchArticlesByVoucher(offset: Int, showLoadingProgress: Boolean, filtersApplied: Boolean) {
        suspendRunCatching {
            fetchVoucherArticles(offset, filtersApplied)
        }.onSuccess { response ->
            if (response != null) {
                onArticlesLoaded(response, filtersApplied, showLoadingProgress, offset)
            } else {
                showFetchError(IllegalStateException("No PLP data returned"), showLoadingProgress)
            }
        }.onFailure { throwable ->
            showFetchError(throwable, showLoadingProgress)
        }
    }

    /**
     * A page result is either articles to show, a redirect to another content link, or null, which
     * becomes an error.
     */
    private suspend fun fetchArticlesByProductList(
        offset: Int,
        showLoadingProgress: Boolean,
        filtersApplied: Boolean
    ) {
        suspendRunCatching {
            fetchArticlesPage(offset, filtersApplied, backendConfig)
        }.onSuccess { pageResult ->
            when (pageResult) {
                is ArticlesLoadResult.Loaded -> onArticlesLoaded(
                    response = pageResult.response,
                    filtersApplied = filtersApplied,
                    showLoadingProgress = showLoadingProgress,
                    offset = offset
                )
                is ArticlesLoadResult.Redirect -> {
                    // No list is drawn for a redirect, so the skeleton is hidden and the filter
                    // bar restored before navigating away.
                    if (showLoadingProgress) hideLoadingIndicator()
                    setFilterBarVisible(true)
                    (navigator as MainNavigator).handleContentLinkRedirect(pageResult.link, getTrackingPageId())
                }
                null -> showFetchError(IllegalStateException("No PLP data returned"), showLoadingProgress)
            }
        }.onFailure { throwable ->
            showFetchError(throwable, showLoadingProgress)
        }
    }

    /**
     * Logs the exception message, or an empty string when it has none, then swaps the list for the
     * error view.
     */
    private fun showFetchError(throwable: Throwable, showLoadingProgress: Boolean) {
        getAnalyticsTracker().trackAppEvent(throwable.message ?: "", true)
        if (showLoadingProgress) {
            hideLoadingIndicator()
        }
        showErrorState(throwable)
    }

    private fun showRankingInfo() {
        RankingInfoFragment.newInstance().show(requireActivity().supportFragmentManager, "FRAGMENT_RANKING_INFO")
    }

    /**
     * Example: 60 articles loaded, articlesCount 150, lastRequestedOffset 0 gives a fetch at
     * offset 60, which sets lastRequestedOffset to 60, so further callbacks fail 60 > 60 until
     * that page lands and the adapter holds 120.
     */
    override fun onNearEnd(speed: Int, dy: Int) {
        val loadedArticlesCount = productsAdapter?.getArticlesCount() ?: 0
        if (dy + speed >= loadedArticlesCount &&
            speed >= 0 &&
            loadedArticlesCount < articlesCount &&
            loadedArticlesCount > lastRequestedOffset
        ) {
            // Later pages load without the skeleton and are appended to the existing list.
            fetchArticles(loadedArticlesCount, false, false)
        }
    }

    /**
     * Rebuilds the whole adapter from the accumulated articles instead of appending only the new
     * page, then refreshes count label, banners, tracking and filter state.
     */
    protected open fun onArticlesLoaded(
        response: ArticlesResponse,
        filtersApplied: Boolean,
        showLoadingProgress: Boolean,
        offset: Int
    ) {
        articlesCount = response.articlesCount
        updateResultCount()

        val loadedArticles = response.articles
        articles.addAll(loadedArticles)

        // The count label gets an info click only when the marketplace feature is on; otherwise
        // the listener is null.
        val info = if (buildContext.market?.getMarketplaceFeatureEnabled() == true) {
            View.OnClickListener {
                showRankingInfo()
            }
        } else null
        productsAdapter?.clearItems()
        val productListCountLabel = resources.getQuantityString(
            R.plurals.plp_products_count,
            articlesCount,
            articlesCount
        )
        productsAdapter?.setProductsCountLabel(productListCountLabel, info)
        // Adds every accumulated article, not just the new page, because clearItems emptied the
        // adapter above.
        productsAdapter?.addItems(articles)
        setFilterBarVisible(true)
        productsAdapter?.showExtraItem()

        // Runs after every page load, so banners are refreshed each time more items arrive.
        fetchMarketingCampaigns()

        // Page is computed after the adapter was refilled; example: 120 articles gives 120 / 60 =
        // page 2, tracked through trackProductList with indexes starting at the offset.
        if (loadedArticles.isNotEmpty()) {
            val currentPage = getCurrentPage()
            if (currentPage == 1) {
                trackArticlesLoaded(response, offset)
            } else {
                getAnalyticsTracker().trackProductList(
                    loadedArticles.toIndexedProductModels(offset),
                    currentPage
                )
            }
        }
        // A page of fewer than 60 articles is taken as the last one, so the extra item shown above
        // is hidden again.
        if (loadedArticles.size < 60) {
            productsAdapter?.hideExtraItem()
        }

        if (showLoadingProgress) {
            hideLoadingIndicator()
        }

        // The server's filters replace local ones, and the chips show only their selected options.
        activeFilters.clear()
        response.filters?.let { activeFilters.addAll(it) }
        updateFilterOptions(FilterQueryBuilder.getSelectedOptions(activeFilters))
        sortFilter = response.sortFilter
    }

    /**
     * Does nothing when the fragment is detached or its view lifecycle is destroyed, such as a
     * late coroutine result.
     */
    protected fun showErrorView(
        titleResId: Int,
        messageResId: Int,
        buttonResId: Int,
        listener: View.OnClickListener?,
        hideNumberOfResults: Boolean
    ) {
        if (isAdded && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            bindingOrNull.errorView.apply {
                setTitle(titleResId)
                setDescription(messageResId)
                setButtonAction(listener)
                setButtonText(buttonResId)
                visibility = View.VISIBLE
            }
            bindingOrNull.plpTopSectionWithList.plpItemsList.visibility = View.GONE
            bindingOrNull.plpTopSectionWithList.plpCategoriesAndFiltersSection.visibility =
                if (hideNumberOfResults) View.GONE else View.VISIBLE
            // Recorded so onSaveInstanceState can restore the same error view.
            errorStateShown = true
            errorTitle = titleResId
            errorMessageRes = messageResId
        }
    }

    /**
     * The header button navigates back, taking at most one tap per 300 ms so quick repeated taps
     * do not pop several screens.
     */
    private fun setupListeners() {
        compositeDisposable.add(
            com.jakewharton.rxbinding2.view.RxView.clicks(bindingOrNull.retryBinding.headerButton)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(
                    { (navigator as MainNavigator).navigateBack() },
                    { throwable -> timber.log.Timber.e(throwable) }
                )
        )
        setupClickListeners()
        setupRecyclerView()
        // The callbacks below are set on the adapter setupRecyclerView just created; without it
        // this block is skipped.
        productsAdapter?.apply {
            setOnBannerClick { richText ->
                PageContentBottomSheetFragment.newInstance(richText)
                    .show(parentFragmentManager, "BANNER_CTA_DRAWER")
            }
            setOnDisclaimerClicks(
                { message -> showImportantInfoDialog(message) },
                { message -> showImportantInfoDialog(message) }
            )
            setOnTabClick { linkResponse ->
                DeeplinkRouter2.openTarget(
                    requireContext(),
                    linkResponse.urlMappingTarget,
                    linkResponse.url?.let(Uri::parse)
                )
            }
            // A null disclaimer opens the sponsored drawer with an empty string.
            setOnArticleDetailClick { disclaimer ->
                SponsoredDisclaimerFragment.newInstance(disclaimer ?: "")
                    .show(parentFragmentManager, "SponsoredDisclaimer")
            }
        }
    }

    /**
     * The categories button shows only when a product list id is known; both buttons open the same
     * drawer, on different screens.
     */
    private fun setupClickListeners() {
        bindingOrNull.plpTopSectionWithList.plpCategoriesButton.visibility =
            if (productListId == null) View.GONE else View.VISIBLE
        bindingOrNull.plpTopSectionWithList.plpCategoriesButton.setOnClickListener {
            openBottomDrawer(false, TrackedButton.CATEGORIES_BUTTON)
        }
        bindingOrNull.plpTopSectionWithList.plpFiltersButton.setOnClickListener {
            openBottomDrawer(true, TrackedButton.FILTERS_BUTTON)
        }
        // Chip taps arrive in onFilterOptionSelected.
        bindingOrNull.plpTopSectionWithList.filterQuickAccessView.itemClickListener = this
    }

    /**
     * Skipped without a product list id; a failure shows the error state, which hides the list
     * loaded just before.
     */
    private fun fetchMarketingCampaigns(): Job = viewLifecycleOwner.lifecycleScope.launch {
        if (productListId == null) {
            return@launch
        }
        suspendRunCatching {
            fetchMarketingCampaignsData()
        }.onSuccess { response ->
            productsAdapter?.setBanners(
                response?.promoBanner,
                response?.tabBar,
                response?.topBannersV2?.firstOrNull()
            )
        }.onFailure { throwable ->
            timber.log.Timber.e(throwable)
            showErrorState(throwable)
        }
    }

    protected abstract suspend fun fetchArticlesPage(
        offset: Int,
        didApplyFilters: Boolean,
        backendConfig: ThirdPartyBackendConfig
    ): ArticlesLoadResult?

    protected abstract suspend fun fetchVoucherArticles(
        offset: Int,
        didApplyFilters: Boolean
    ): ArticlesByVoucherResponse?

    protected abstract suspend fun fetchMarketingCampaignsData(): MarketingCampaigns?

    private fun showImportantInfoDialog(message: String) {
        DialogHelper.showSingleMessageScreen(
            requireActivity(),
            requireContext().getString(R.string.h24_important_info),
            message
        )
    }

    /**
     * The same column count drives display mode, layout manager and spacing so that grid, spans
     * and gaps agree.
     */
    private fun setupRecyclerView() {
        val adapter = ProductsListAdapter(
            requireContext(), adapterListener, arManager.isArSupported(),
            getAnalyticsTracker(), Screen.PLP
        )
        adapter.setDisplayMode(plpColumnCount())

        bindingOrNull.plpTopSectionWithList.plpItemsList
            .setLayoutManager(
                ProductsListLayoutManager(
                    adapter,
                    requireContext(),
                    plpColumnCount()
                )
            )
        bindingOrNull.plpTopSectionWithList.plpItemsList.setHasFixedSize(true)
        bindingOrNull.plpTopSectionWithList.plpItemsList.setAdapter(adapter)

        val margin = resources.getDimensionPixelSize(R.dimen.plp_items_spacing)
        val spaceItemDecoration = PlpItemsSpacingDecoration(
            PlpItemsSpacingCalculator(
                adapter,
                margin,
                plpColumnCount()
            )
        )
        bindingOrNull.plpTopSectionWithList.plpItemsList.addItemDecoration(spaceItemDecoration)
        productsAdapter = adapter
    }

    /**
     * Only product list responses are tracked here; -1 is passed as the load time.
     */
    private fun trackArticlesLoaded(response: ArticlesResponse, offset: Int) {
        if (response is ArticlesByProductListResponse) {
            getAnalyticsTracker().trackListLoadTime(
                response.articles.toIndexedProductModels(
                    offset
                ), -1L, productListId,
                response.title, toScreen(getTrackingScreenName())
            )
        }
    }

    /**
     * Uses the first breadcrumb's id when no product list id is set, and an empty id when neither
     * exists; a screen named X is reported as X_plp_matrix.
     */
    fun trackProductList(response: ArticlesResponse, offset: Int) {
        val productListResponse = response as? ArticlesByProductListResponse
        val productId: String? = productListId
            ?: productListResponse?.breadcrumbs?.firstOrNull()?.id
        val screen = PlpScreenInfo(toScreen(getTrackingScreenName()).screenName + "_" + listType)

        getAnalyticsTracker().trackProductListImpression(
            response.articles.toIndexedProductModels(offset),
            productId ?: "",
            screen,
            null,
            productListResponse?.breadcrumbs?.toBreadcrumbModels(),
            response.articlesCount
        )
    }

    // Each page holds 60 articles
    protected fun getCurrentPage(): Int = productsAdapter?.let {
        (it.getArticlesCount().toDouble() / 60).roundToInt().coerceAtLeast(1)
    } ?: 1

    /**
     * Opening is tracked only when a product list id exists, and the drawer then opens on the
     * filter screen or the categories screen.
     */
    private fun openBottomDrawer(openOnFilterScreen: Boolean = false, button: TrackedButton) {
        productListId?.let {
            getAnalyticsTracker().trackListPage(
                it,
                getCurrentPage(),
                button
            )
        }
        createDrawer(openOnFilterScreen, backendConfig)
            .apply {
                // The target fragment routes the drawer's result to onActivityResult with
                // REQUEST_CODE_DRAWER_FRAGMENT; if setting it throws, the drawer is still shown
                // but its result never arrives here.
                try {
                    @Suppress("DEPRECATION")
                    this.setTargetFragment(this@BasePlpFragment, REQUEST_CODE_DRAWER_FRAGMENT)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .show(parentFragmentManager, FRAGMENT_BOTTOM_DRAWER)
    }

    protected abstract fun createDrawer(
        openOnFilterScreen: Boolean,
        backendConfig: ThirdPartyBackendConfig
    ): FilterDrawerFragment

    /**
     * Reverses showErrorView, and clears the flag so the error view is not restored after
     * recreation.
     */
    protected fun showResults() {
        bindingOrNull.plpTopSectionWithList.plpItemsList.visibility = View.VISIBLE
        bindingOrNull.plpTopSectionWithList.plpCategoriesAndFiltersSection.visibility = View.VISIBLE
        bindingOrNull.errorView.visibility = View.GONE
        errorStateShown = false
    }

    /**
     * False while there is no adapter.
     */
    fun hasListContent(): Boolean = productsAdapter?.hasContent() ?: false

    /**
     * True while the list shows more than one column.
     */
    protected fun isGridView(): Boolean = (productsAdapter?.getDisplayMode() ?: 1) > 1

    /**
     * The header title text comes from the subclass.
     */
    private fun updateResultCount() {
        bindingOrNull.retryBinding.headerTitle.text =
            getResultText()
    }

    /**
     * Articles are not saved, so after recreation onViewCreated fetches from offset 0 using the
     * restored filters, sort, list id and backend config.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(EXTRA_FILTERS, activeFilters)
        outState.putParcelable(EXTRA_SORT_FILTER, sortFilter)
        outState.putBoolean(EXTRA_ERROR_STATE, errorStateShown)
        outState.putInt(EXTRA_ERROR_TITLE, errorTitle)
        outState.putInt(EXTRA_ERROR_MESSAGE, errorMessageRes)
        outState.putString(EXTRA_PRODUCT_LIST_ID, productListId)
        outState.putSerializable(KEY_THIRD_PARTY_BACKEND_CONFIG, backendConfig)
        super.onSaveInstanceState(outState)
    }

    private fun setFilterBarVisible(visible: Boolean) {
        bindingOrNull.plpTopSectionWithList.filterQuickAccessView.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The fragment can outlive its view, so the wishlist listener, adapter and binding are
     * released with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        wishListRepository.unregisterListener(this)
        productsAdapter = null
        binding = null
    }

    /**
     * Removes all scroll listeners; onResume adds scrollListener back, so it is registered exactly
     * once while resumed.
     */
    override fun onPause() {
        super.onPause()
        bindingOrNull.plpTopSectionWithList.plpItemsList.clearOnScrollListeners()
    }

    /**
     * A parent OptionView stays disabled while this list is resumed and is enabled again in
     * onStop.
     */
    override fun onResume() {
        super.onResume()
        val fragment = parentFragment
        if (fragment is OptionView) {
            (fragment as OptionView).setEnabled(false)
        }
        bindingOrNull.plpTopSectionWithList.plpItemsList.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        val fragment = parentFragment
        if (fragment is OptionView) {
            (fragment as OptionView).setEnabled(true)
        }
    }

    /**
     * Runs before any view exists, so only state, the presenter and the scroll listener are set up
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be read before the presenter below is built, since the presenter receives this map.
        val savedFilterMap = arguments?.getSerializable("EXTRA_DEEPLINK_FILTERS") as? HashMap<String, String>
        deeplinkFilters = savedFilterMap

        backendConfig = savedInstanceState?.getRequiredSerializable(
            KEY_THIRD_PARTY_BACKEND_CONFIG,
            ThirdPartyBackendConfig::class.java
        ) ?: constructorIOService.backendConfig()

        // Gets productListIdProvider rather than the value, so later list id changes reach it.
        adapterListener = ProductCardPresenter(
            wishListRepository, getBus(),
            toScreen(getTrackingPageId()), toScreen(getTrackingScreenName()),
            getAnalyticsTracker(), deeplinkFilters, productListIdProvider
        )
        scrollListener = PlpOnScrollListener(this)

        // Saved state wins over arguments, and arguments seed the filters only on first creation;
        // API 33 and later use the type-checked getter.
        if (savedInstanceState != null) {
            val fArray = if (Build.VERSION.SDK_INT >= 33)
                savedInstanceState.getParcelableArrayList(EXTRA_FILTERS, Filter::class.java) else
                @Suppress("DEPRECATION") savedInstanceState.getParcelableArrayList(EXTRA_FILTERS)
            fArray?.let {
                activeFilters.clear()
                activeFilters.addAll(it)
            }
            val stored = savedInstanceState.getParcelable<TextFilter>(EXTRA_SORT_FILTER)
            // Keeps the current values when saved state has no sort filter or list id.
            if (stored != null) {
                sortFilter = stored
            }
            val savedProductListId = savedInstanceState.getString(EXTRA_PRODUCT_LIST_ID)
            if (savedProductListId != null) {
                productListId = savedProductListId
            }
        } else {
            arguments?.let {
                val seededFilters = if (Build.VERSION.SDK_INT >= 33)
                    it.getParcelableArrayList(EXTRA_FILTERS, Filter::class.java) else
                    @Suppress("DEPRECATION") it.getParcelableArrayList(EXTRA_FILTERS)
                seededFilters?.let { f ->
                    activeFilters.clear()
                    activeFilters.addAll(f)
                }
            }
        }
    }

    /**
     * The drawer returns either a new product list id, which reloads that list keeping current
     * filters, or a filter selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_DRAWER_FRAGMENT && resultCode == Activity.RESULT_OK) {
            val selectedProductListId = data?.getStringExtra(EXTRA_PRODUCT_LIST_ID)
            if (selectedProductListId != null) {
                productListId = selectedProductListId
                clearAndFetch(false)
            } else {
                handleFilterResult(data)
            }
        }
    }

    /**
     * Refreshes wishlist marks only on views on screen; with no visible items both positions are
     * -1, findViewByPosition returns null and nothing is added.
     */
    override fun onWishListDataChanged() {
        val gridLayoutManager =
            bindingOrNull.plpTopSectionWithList.plpItemsList.layoutManager as LinearLayoutManager
        val firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()
        val visibleViews: MutableList<View> = ArrayList()
        for (i in firstVisibleItem..lastVisibleItem) {
            val view = gridLayoutManager.findViewByPosition(i)
            if (view != null) {
                visibleViews.add(view)
            }
        }
        productsAdapter?.refreshWishlistStates(visibleViews)
    }

    /**
     * Tapping a chip removes that filter option and reloads from offset 0 without the
     * filters-applied flag.
     */
    override fun onFilterOptionSelected(filterOption: FilterOption) {
        removeFilterSelection(filterOption)
        trackFilterSelected(filterOption)
        clearAndFetch(false)
    }

    /**
     * Besides tracking, drops the chip from the quick access bar.
     */
    private fun trackFilterSelected(removedFilter: FilterOption) {
        removeOptionFromFilterBar(removedFilter)
        getAnalyticsTracker().trackFilterSelection(
            removedFilter.toFilterModel(),
            toScreen(getTrackingScreenName()), listType
        )
    }

    private fun removeOptionFromFilterBar(removedFilter: FilterOption) {
        val filterOptions = bindingOrNull.plpTopSectionWithList.filterQuickAccessView.getFilterOptions()
        bindingOrNull.plpTopSectionWithList.filterQuickAccessView.setFilterOptionsList(filterOptions.minus(removedFilter))
    }

    /**
     * Clears the tapped option in its parent filter within activeFilters; first throws
     * NoSuchElementException when no active filter has the option's parent key.
     */
    private fun removeFilterSelection(removedFilter: FilterOption) {
        if (activeFilters.isEmpty()) return
        if (removedFilter is RangeFilter) {
            val parent = activeFilters.first { it.key == removedFilter.parentFilterKey } as RangeFilter
            // A range chip clears both bounds of its parent.
            parent.selectedMin = null
            parent.selectedMax = null
        } else if (removedFilter is ColorFilterOption) {
            val parent = activeFilters.first { it.key == removedFilter.parentFilterKey } as ColorFilter
            parent.options.firstOrNull { it.optionKey == removedFilter.optionKey }?.isSelected =
                false
        } else if (removedFilter is TextFilterOption) {
            val parent = activeFilters.first { it.key == removedFilter.parentFilterKey } as TextFilter
            parent.options.firstOrNull { it.optionKey == removedFilter.optionKey }?.isSelected =
                false
        }
        // Drops the same value from the deeplink filters so later requests do not reapply it.
        deeplinkFilters?.let {
            it.removeFilterValue(removedFilter)
        }
    }

    /**
     * Clears chips, filters and sort, refreshes the button, then lets the subclass clear its own
     * list state.
     */
    private fun resetFilters() {
        clearFilterOptions()
        activeFilters.clear()
        sortFilter = null
        updateFilterButton()
        resetListState()
    }

    /**
     * Empties the list, hides the filter bar until the next load shows it, and fetches offset 0
     * with the skeleton.
     */
    private fun clearAndFetch(filtersApplied: Boolean = false) {
        articles.clear()
        productsAdapter?.clearItems()
        setFilterBarVisible(false)
        productsAdapter?.hideExtraItem()
        updateFilterButton()
        fetchArticles(0, true, filtersApplied)
    }

    private fun clearFilterOptions() {
        updateFilterOptions(ArrayList())
    }

    /**
     * Hands the view a mutable copy of the given list.
     */
    private fun updateFilterOptions(filterOptions: List<FilterOption>) {
        bindingOrNull.plpTopSectionWithList.filterQuickAccessView.setFilterOptionsList(filterOptions.toMutableList())
    }

    /**
     * Reads the chips currently shown, so it needs a live view.
     */
    val filterOptions: List<FilterOption>
        get() = bindingOrNull.plpTopSectionWithList.filterQuickAccessView.getFilterOptions()

    /**
     * The filters button appears selected whenever at least one chip is shown.
     */
    private fun updateFilterButton() {
        bindingOrNull.plpTopSectionWithList.plpFiltersButton
            .text = getString(R.string.plp_filters_button)
        bindingOrNull.plpTopSectionWithList.plpFiltersButton
            .isSelected = filterOptions.isNotEmpty()
    }

    /**
     * EXTRA_FILTERS is read both from arguments and from saved state, and EXTRA_PRODUCT_LIST_ID
     * also names the drawer's result extra.
     */
    protected companion object {
        /**
         * Pairs setTargetFragment in openBottomDrawer with the check in onActivityResult.
         */
        private const val REQUEST_CODE_DRAWER_FRAGMENT = 110
        private const val FRAGMENT_BOTTOM_DRAWER = "plp_bottom_drawer"
        private const val EXTRA_FILTERS = "EXTRA_FILTERS"
        private const val EXTRA_SORT_FILTER = "EXTRA_SORT_FILTER"
        private const val EXTRA_ERROR_STATE = "EXTRA_ERROR_STATE"
        private const val EXTRA_ERROR_TITLE = "EXTRA_ERROR_TITLE"
        private const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
        private const val EXTRA_PRODUCT_LIST_ID = "EXTRA_PRODUCT_LIST_ID"
        private const val KEY_THIRD_PARTY_BACKEND_CONFIG = "KEY_THIRD_PARTY_BACKEND_CONFIG"
    }
}

/**
 * These aliases map the names used in this fragment to the binding's own view fields.
 */
private val ErrorStateBinding.plpTopSectionWithList get() = filterScreen
private val ErrorStateBinding.retryBinding get() = toolbar
private val FilterScreenBinding.plpItemsList get() = resultsList
private val FilterScreenBinding.filterQuickAccessView get() = quickAccessView
private val FilterScreenBinding.plpCategoriesAndFiltersSection get() = appBar
private val FilterScreenBinding.plpCategoriesButton get() = resetButton
private val FilterScreenBinding.plpFiltersButton get() = applyButton
private val ToolbarBinding.headerButton get() = backButton
private val ToolbarBinding.headerTitle get() = titleView
