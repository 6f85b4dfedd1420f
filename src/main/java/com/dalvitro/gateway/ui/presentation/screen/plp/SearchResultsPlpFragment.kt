/*
 * Shows a product list for a text search, built on the shared list fragment. The search query, its
 * source and an extra filter string arrive as fragment arguments. The query is read in onCreate
 * into activeFilterKey and searchText before any page is fetched. Each page request goes through
 * searchUseCase together with the current filters and sort, and the response becomes either a
 * loaded list or a redirect. Voucher articles, marketing campaigns and list-state reset are
 * switched off for search. After each load, an empty first page shows the not-found view.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.os.Bundle

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.ArticlesResponse
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.repository.search.SearchParams
import com.dalvitro.android.domain.usecases.categories.GetArticlesByProductListUseCase
import com.dalvitro.android.domain.usecases.search.SearchUseCase
import com.dalvitro.android.util.FilterQueryBuilder
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment
import app.ui.recycler.stringArgument as argument
import app.di5.GatewayComponent
import app.util.getSerializableCompat
import app.model.KeyValue
import app.model.SearchSource
import resources.R

import javax.inject.Inject

class SearchResultsPlpFragment : BasePlpFragment() {

    companion object {
        private const val EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY"
        private const val EXTRA_SEARCH_SOURCE = "EXTRA_SEARCH_SOURCE"
        private const val EXTRA_SEARCH_QUERY_FILTER = "EXTRA_SEARCH_QUERY_FILTER"

        /**
         * Each argument may be null. The query and source are stored with putSerializable, while
         * onCreate reads the query back with getString under the same key.
         */
        fun newInstance(
            searchQuery: String?,
            searchSource: SearchSource?,
            searchFilterQuery: String?
        ): SearchResultsPlpFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_SEARCH_QUERY, searchQuery)
                putSerializable(EXTRA_SEARCH_SOURCE, searchSource)
                putString(EXTRA_SEARCH_QUERY_FILTER, searchFilterQuery)
            }

            return SearchResultsPlpFragment().apply { arguments = args }
        }
    }

    @Inject lateinit var searchUseCase: SearchUseCase
    @Inject lateinit var getArticlesByProductListUseCase: GetArticlesByProductListUseCase
    override val fragmentTag: String = "SearchResultsPlpFragment"

    var searchText: String = ""
    private var searchSource: SearchSource? = null

    /**
     * Bound to the EXTRA_SEARCH_QUERY_FILTER argument and passed unchanged to every search request
     * as extraSearchFiltersQuery.
     */
    private val searchQueryFilter: String? by argument(EXTRA_SEARCH_QUERY_FILTER)

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, activeFilterKey keeps its inherited value and searchText stays empty.
        // A missing query gives a null activeFilterKey but an empty searchText.
        arguments?.let {
            activeFilterKey = it.getString(EXTRA_SEARCH_QUERY)
            searchText = activeFilterKey ?: ""
            searchSource = it.getSerializableCompat(EXTRA_SEARCH_SOURCE, SearchSource::class.java)
        }
    }

    /**
     * The drawer opens with the search text as its heading, the current filters, options and sort,
     * and activeFilterKey in place of a category key. The article count lets it show how many
     * results the filters leave.
     */
    override fun createDrawer(openOnFilterScreen: Boolean, backendConfig: ThirdPartyBackendConfig): FilterDrawerFragment =
        FilterDrawerFragment.newInstance(
            null,
            getResultText(),
            activeFilters,
            filterOptions as ArrayList<FilterOption>,
            openOnFilterScreen,
            getTrackingScreenName(),
            sortFilter,
            null,
            null,
            false,
            null,
            activeFilterKey,
            backendConfig,
            articlesCount
        )

    override fun getTrackingScreenName(): String =
        "search"
    override fun getTrackingPageId(): String =
        Screen.SEARCH_RESULT.screenName

    override fun getResultText(): String = searchText

    override suspend fun fetchArticlesPage(
        offset: Int,
        didApplyFilters: Boolean,
        backendConfig: ThirdPartyBackendConfig
    ): ArticlesLoadResult? {
        // The built map is used here only for tracking, where its "searchFilters" entry is
        // reported. The request itself gets the raw activeFilters.
        val searchFiltersQueryString = FilterQueryBuilder.buildSearchFilters(activeFilters)

        // The applied-filters event is tracked only when this fetch follows a filter change, not
        // on plain paging or the first load.
        if (didApplyFilters) {
            eventTracker.trackFiltersApplied(
                filterKeyValues.map { KeyValue(it.first, it.second) }.toTypedArray(),
                searchFiltersQueryString["searchFilters"],
                getCurrentPage()
            )
        }

        // Pages are 60 articles long, so the second page is requested with offset 60. A null
        // activeFilterKey is sent as an empty query.
        val response = searchUseCase.execute(
            SearchParams(
                searchQuery = activeFilterKey.orEmpty(),
                searchFiltersQueryMap = activeFilters,
                sortQuery = sortFilter,
                offset = offset,
                limit = 60,
                backendConfig = backendConfig,
                extraSearchFiltersQuery = searchQueryFilter
            )
        )

        // A list response wins over a redirect if both are set. If neither is set, null is
        // returned for the base class to handle.
        return when {
            response.listResponse != null -> ArticlesLoadResult.Loaded(response.listResponse!!)
            response.redirect != null -> ArticlesLoadResult.Redirect(response.redirect!!)
            else -> null
        }
    }

    /**
     * Search results have no voucher articles, so this always yields null.
     */
    override suspend fun fetchVoucherArticles(offset: Int, didApplyFilters: Boolean): ArticlesByVoucherResponse? = null

    override fun resetListState() = Unit

    override suspend fun fetchMarketingCampaignsData(): MarketingCampaigns? = null

    /**
     * The base handling runs first, then tracking, then the choice between the error view and the
     * results.
     */
    override fun onArticlesLoaded(
        response: ArticlesResponse,
        isLoadMore: Boolean,
        wasViewHierarchyChanged: Boolean,
        offset: Int
    ) {
        super.onArticlesLoaded(response, isLoadMore, wasViewHierarchyChanged, offset)

        trackProductList(response, offset)

        // Only an empty first page (offset 0) counts as no results. During load-more, a retry
        // error replaces the not-found view.
        if (response.articlesCount == 0 && offset == 0) {
            if (isLoadMore) showRetryError() else showErrorView(
                R.string.search_not_found,
                0,
                0,
                null,
                true
            )
        } else {
            // Any page after the first counts as results, so a load at offset 60 with zero
            // articles still calls showResults.
            showResults()
        }
    }

}
