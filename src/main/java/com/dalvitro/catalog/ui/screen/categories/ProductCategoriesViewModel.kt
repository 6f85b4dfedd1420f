/*
 * Drives a category browser screen. dispatch routes each CategoryAction to a handler, and each
 * handler moves productListId and reloads. fetchProductCategories publishes Loading, then Success
 * or Error, through state. It calls the use case only for ids not yet in the in-memory cache.
 * InitPage only stores the filters, sort and initial-load flag, so it must come before the first
 * fetch: fetchCategories passes these values to the use case and NavigateToPlp forwards them. A
 * category without a next level is not fetched; it emits a NavigateToPlp effect instead.
 */
package com.dalvitro.catalog.ui.screen.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.breadcrumb.mapping.toBreadcrumbs
import app.tracking.EventIntentRouter
import screens.toCategoryScreenNamePrefix
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList
import com.dalvitro.android.domain.usecases.productList.FetchProductCategoriesUseCase
import com.dalvitro.catalog.ui.screen.categories.CategoryAction.*
import com.dalvitro.catalog.ui.screen.categories.CategoryNavigation.*
import com.dalvitro.catalog.ui.screen.categories.CategoryState.*
import com.dalvitro.common.content.Screen
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProductCategoriesViewModel(
        private val fetchProductCategoriesUseCase: FetchProductCategoriesUseCase,
        private val eventTracker: EventIntentRouter,
        private val savedStateHandle: SavedStateHandle
) : CategoryViewModel() {

    /**
     * The list last read from the cache. It is the same object that the cache holds, so level
     * changes made when moving down or up also change the cached entry. isRootLevel reads it.
     */
    private var productList: ProductList? = null
    private var filters: List<Filter>? = null
    private var textFilter: TextFilter? = null
    private var selectedAttributes: HashMap<String, String>? = null
    private var sortOption: String? = null
    /**
     * Set from shouldShowDivider by InitPage. When it is true, going up to level 0 emits
     * NavigateToHome instead of refetching.
     */
    private var isInitialLoad: Boolean = true

    /**
     * Keyed by product list id and filled by fetchCategories. Only onCleared empties it, so a
     * cached id is not fetched again while this ViewModel lives, even after InitPage stores new
     * filters.
     */
    private val productListCache = LinkedHashMap<String, ProductList>()

    private val mutableUiState = MutableLiveData<CategoryState>()
    private val uiState: LiveData<CategoryState> = mutableUiState
    private val mutableEvents = SingleLiveEvent<CategoryNavigation>()
    private val events: LiveData<CategoryNavigation> = mutableEvents

    /**
     * Kept in the SavedStateHandle so it survives process recreation. It reads as an empty string
     * when nothing was saved.
     */
    var productListId: String
        get() = savedStateHandle[EXTRA_PRODUCT_LIST_ID] ?: ""
        set(value) {
            savedStateHandle[EXTRA_PRODUCT_LIST_ID] = value
        }

    override val state: LiveData<CategoryState>
        get() = uiState

    override fun onCleared() {
        productListCache.clear()
        super.onCleared()
    }

    override val effects: LiveData<CategoryNavigation>
        get() = events

    override fun dispatch(action: CategoryAction) {
        when (action) {
            is InitPage -> applyFilters(
                filters = action.filters,
                textFilter = action.sortFilter,
                deeplinkFilters = action.deeplinkFilters,
                deeplinkSortQueryValue = action.deeplinkSortQueryValue,
                originScreen = action.originScreen, shouldShowDivider = action.shouldShowDivider
            )
            is FetchProductCategories -> fetchProductCategories(action.thirdPartyBackendConfig)
            is CategorySelected -> navigateToCategory(action.productList, action.thirdPartyBackendConfig)
            is NavigateToUpperLevel -> navigateToUpperLevel(action.thirdPartyBackendConfig)
            is NavigateToCategory -> navigateToCategory(
                action.categoryId,
                action.thirdPartyBackendConfig
            )
        }
    }

    private fun fetchProductCategories(thirdPartyBackendConfig: ThirdPartyBackendConfig): Job {
        return viewModelScope.launch {
            // Loading uses isLoading = true, which judges the level one below the current list.
            // For example, level 0 gives 1, which is not root. With no list yet, -1 + 1 = 0, which
            // is root.
            mutableUiState.value = CategoryState.ProductCategoriesLoading(isRootLevel(true))

            try {
                // Only a cache miss calls the use case. A failure there reaches the catch below,
                // and Error replaces the Loading state.
                if (productListId !in productListCache) {
                    fetchCategories(thirdPartyBackendConfig)
                }

                this@ProductCategoriesViewModel.productList = productListCache[productListId]

                val children = productList?.children
                // A category without children is not shown while it has a parent. The id climbs to
                // the parent and the whole fetch repeats, one level per pass.
                val parentId = productList?.parent?.id
                if (children.isNullOrEmpty() && parentId != null){
                    productListId = parentId
                    // dispatch launches a new coroutine, and this one ends without emitting
                    // Success. The next pass emits its own Loading for the parent id.
                    dispatch(FetchProductCategories(thirdPartyBackendConfig))
                } else {
                    // productList was just read from the cache, so it is non-null here.
                    mutableUiState.value = CategoryState.ProductCategoriesSuccess(requireNotNull(productList), isRootLevel(), productList?.parent?.title ?: "")
                }
            } catch (exception: Exception) {
                // Any exception becomes an Error state, including the one requireNotNull throws
                // when no cache entry exists.
                mutableUiState.value = CategoryState.ProductCategoriesError(exception)
            }
        }
    }

    private fun navigateToCategory(categoryId: String, thirdPartyBackendConfig: ThirdPartyBackendConfig) {
        this.productListId = categoryId
        fetchProductCategories(thirdPartyBackendConfig)
    }

    /**
     * The id becomes the parent's id, or an empty string when there is no parent, and the current
     * list's level drops by one. Example: level 1 becomes 0, so with isInitialLoad true the screen
     * goes home instead of loading.
     */
    private fun navigateToUpperLevel(thirdPartyBackendConfig: ThirdPartyBackendConfig) {
        productListId = productList?.parent?.id ?: ""
        productList?.let { it.level = it.level?.minus(1) }
        val isRootLevel = productList?.level == 0
        if (isRootLevel && isInitialLoad) {
            mutableEvents.value = NavigateToHome
        } else {
            fetchProductCategories(thirdPartyBackendConfig)
        }
    }

    /**
     * When the tapped list has a next level, the current list's level goes up by one and the child
     * is fetched. Otherwise the product listing opens with the stored filters, attributes and
     * sort.
     */
    private fun navigateToCategory(newProductList: ProductList, thirdPartyBackendConfig: ThirdPartyBackendConfig) {
        if (newProductList.hasNextLevel) {
            productList?.let { it.level = it.level?.plus(1) }

            productListId = newProductList.id
            fetchProductCategories(thirdPartyBackendConfig)
        } else {
            mutableEvents.value = NavigateToPlp(
                    newProductList.id, filters ?: emptyList(), selectedAttributes, sortOption
            )
        }
    }

    /**
     * Calls the use case with productListId and the filter state stored by InitPage, reports the
     * result's breadcrumbs to the tracker, then caches the result under productListId.
     */
    private suspend fun fetchCategories(
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
    ) {
        val productList =
            fetchProductCategoriesUseCase(productListId, filters, textFilter, selectedAttributes, sortOption, thirdPartyBackendConfig)
        eventTracker.trackBreadcrumb(
            "com.dalvitro.tracking.entity.ProductActionSources.PLP",
            productList.breadcrumbs.toBreadcrumbs()
        )

        this.productListCache[productListId] = productList
    }

    /**
     * Tracks the screen view and stores the inputs for later fetches. It does not fetch anything
     * itself.
     */
    private fun applyFilters(
        filters: List<Filter>?,
        textFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        originScreen: String,
        shouldShowDivider: Boolean
    ) {
        eventTracker.trackScreenWithSuffix(
                originScreen.toCategoryScreenNamePrefix(),
            COMPONENT_NAME,
            Screen.CATEGORY
        )

        this.filters = filters
        this.textFilter = textFilter
        this.selectedAttributes = deeplinkFilters
        this.sortOption = deeplinkSortQueryValue
        this.isInitialLoad = shouldShowDivider
    }

    /**
     * Without isLoading, a list at level 0 or below, or no list at all, counts as root. With
     * isLoading, only level -1 or lower, or no list, counts as root, because level + 1 must be at
     * most 0.
     */
    private fun isRootLevel(isLoading: Boolean = false): Boolean {
        return if (isLoading) {
            (productList?.level ?: -1) + 1 <= 0
        } else {
            (productList?.level ?: 0) <= 0
        }
    }

    private companion object {
        private const val EXTRA_PRODUCT_LIST_ID = "EXTRA_PRODUCT_LIST_ID"
        private const val COMPONENT_NAME = "category"
    }
}
