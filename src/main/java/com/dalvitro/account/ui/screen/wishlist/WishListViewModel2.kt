/*
 * Drives a wish list screen. On creation it combines the current wish list stream with the login
 * stream, caches both values and publishes a WishListState through a state flow. One-off
 * navigation, cart and dismiss signals go out as effects on a shared flow instead. User actions
 * enter through dispatch, and createViewState is the one place that builds Success or Empty states
 * from the cached articles and the breadcrumb set that category clicks toggle.
 */
package com.dalvitro.account.ui.screen.wishlist

import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.domain.usecases.accounts.ObserveUserLoggedInUseCase
import com.dalvitro.android.domain.usecases.wishlist.FetchCurrentWishListUseCase
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase
import com.dalvitro.android.domain.usecases.wishlist.RemoveArticleFromWishListUseCase
import com.dalvitro.android.domain.usecases.wishlist.WishListCategoriesUseCases
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WishListViewModel2(
        private val fetchCurrentWishListUseCase: FetchCurrentWishListUseCase,
        private val observeUserLoggedInUseCase: ObserveUserLoggedInUseCase,
        private val fetchWishListUseCase: FetchWishListUseCase,
        private val removeArticleFromWishListUseCase: RemoveArticleFromWishListUseCase,
        private val wishListCategoriesUseCases: WishListCategoriesUseCases
) : WishListViewModel() {

    /**
     * Cached from the login stream so category clicks and refreshes can build an Empty state;
     * stays false until the combined flow first emits.
     */
    private var isUserLoggedIn: Boolean = false
    private val mutableState = MutableStateFlow<WishListState>(WishListState.WishListLoading)
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<WishListEffect>()
    override val effects: SharedFlow<WishListEffect> = mutableEvents
    override val state: Flow<WishListState> = mutableState

    // To keep fetched breadcrumb selected states
    private val breadcrumbs: MutableSet<ArticleBreadcrumb> = mutableSetOf()

    // To keep fetched products
    private var articles = listOf<Article>()

    init {
        fetchWishList()
    }

    private fun fetchWishList() {
        // combine waits until both flows have emitted once, then rebuilds on each change of
        // either; the cached articles are the unfiltered list that category clicks filter again.
        combine(fetchCurrentWishListUseCase(), observeUserLoggedInUseCase()) { articles, isUserLoggedIn ->
            this.articles = articles
            this.isUserLoggedIn = isUserLoggedIn
            createViewState(articles, isUserLoggedIn)
        }
                .onEach { mutableState.value = it }
                .catch { mutableState.value = WishListState.WishListError(it) }
                .launchIn(viewModelScope)
    }

    private fun selectBreadcrumb(breadcrumb: ArticleBreadcrumb) {
        // Toggles the stored breadcrumb with the same id from the passed one's flag, e.g. a passed
        // crumb with isSelected false makes the stored one true; an unknown id changes nothing but
        // the state is still rebuilt.
        breadcrumbs.firstOrNull { it.id == breadcrumb.id }?.isSelected = breadcrumb.isSelected.not()
        mutableState.value = createViewState(articles, isUserLoggedIn)
    }

    private suspend fun handleRefreshWishList() {
        mutableState.value = WishListState.WishListLoading
        val result = fetchWishListUseCase()
        mutableState.value = if (result.isSuccess) {
            // A successful result holding null is treated as an empty list, so it yields an Empty
            // state.
            createViewState(result.getOrNull() ?: emptyList(), isUserLoggedIn)
        } else {
            WishListState.WishListError(result.exceptionOrNull() ?: UnknownError())
        }
    }

    private suspend fun handleRemoveItemFromWishList(article: Article) {
        // Only a failure produces an effect here; success emits nothing.
        removeArticleFromWishListUseCase(article).onFailure {
            mutableEvents.emit(WishListEffect.Dismiss)
        }
    }

    private fun createViewState(articles: List<Article>, isUserLoggedIn: Boolean): WishListState {
        return if (articles.isNotEmpty()) {
            // fetch categories from list
            val categories = wishListCategoriesUseCases.fetchCategories(articles, breadcrumbs)
            // Clear the bread crumbs with new bread crumbs
            breadcrumbs.clear()
            breadcrumbs.addAll(categories)
            val filteredWishList = wishListCategoriesUseCases.fetchWishListFiltered(articles, breadcrumbs)
            // toList snapshots the set, so the emitted state does not share the mutable set that
            // later calls clear.
            WishListState.WishListSuccess(filteredWishList, breadcrumbs.toList())
        } else WishListState.WishListEmpty(isUserLoggedIn)
    }

    /**
     * Each action runs in its own coroutine, so actions can overlap; OnRetry and OnRefresh share
     * one handler, and the returned Job lets callers wait or cancel.
     */
    override fun dispatch(action: WishListAction): Job = viewModelScope.launch {
        when (action) {
            is WishListAction.OnRetry,
            is WishListAction.OnRefresh -> handleRefreshWishList()
            is WishListAction.OnAddToCart -> mutableEvents.emit(WishListEffect.AddToCart(action.article))
            is WishListAction.OnRemoveItemFromWishList -> handleRemoveItemFromWishList(action.article)
            is WishListAction.OnProductClick -> mutableEvents.emit(WishListEffect.RedirectToProductDetails(action.sku))
            is WishListAction.OnEmptyScreenButtonClick -> mutableEvents.emit(WishListEffect.EmptyScreenButtonClick(action.isUserLoggedIn))
            is WishListAction.OnCategoryClick -> selectBreadcrumb(action.category)
        }
    }
}
