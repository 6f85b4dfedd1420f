/*
 * Renders the wish list as a full-screen box that picks its body from the WishListState subtype
 * and overlays a pull-to-refresh indicator on top. The loading state drives the indicator, and a
 * pull gesture calls onPullRefresh. Every user action is passed up to the caller as a callback, so
 * the only state kept here is the remembered pull state.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalvitro.account.ui.screen.wishlist.WishListState
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WishListScreen(
    state: WishListState,
    onProductClick: (sku: String) -> Unit,
    onRemoveFromWishList: (Article) -> Unit,
    onAddToCart: (Article) -> Unit,
    onEmptyScreenButtonClick: (isLogin: Boolean) -> Unit,
    onRetryButtonClick: () -> Unit,
    onPullRefresh: () -> Unit,
    onCategoryClick: (ArticleBreadcrumb) -> Unit
) {
    // Loading is the only state that counts as refreshing. In that state no body is drawn, so the
    // spinning indicator is the only visible content.
    val refreshing = state is WishListState.WishListLoading
    // The indicator keeps spinning until the caller replaces the loading state with another one,
    // because refreshing is derived only from state.
    val pullRefreshState = rememberPullRefreshState(refreshing, { onPullRefresh() })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .background(AppColors.backgroundColor)
    ) {
        when (state) {
            is WishListState.WishListSuccess -> {
                WishListSuccessScreen(
                    successState = state,
                    onProductClick = onProductClick,
                    onRemoveFromWishList = onRemoveFromWishList,
                    onAddToCart = onAddToCart,
                    onCategoryClick = onCategoryClick
                )
            }

            is WishListState.WishListLoading -> {}

            is WishListState.WishListEmpty -> {
                WishListEmptyScreen(
                    isUserLoggedIn = state.isUserLoggedIn,
                    onButtonClick = onEmptyScreenButtonClick
                )
            }

            is WishListState.WishListError -> {
                // The throwable is turned into a string resource id before it is shown. Retry goes
                // straight back to the caller.
                WishListErrorScreen(
                    getErrorMessageRes(state.throwable),
                    onRetryButtonClick
                )
            }
        }
        // This is drawn after the body so it sits above it, pinned to the top centre of the box.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
