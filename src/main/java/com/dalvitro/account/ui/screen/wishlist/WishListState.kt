/*
 * Render states exposed through WishListViewModel.state: loading, success with articles plus
 * category breadcrumbs, empty with the login flag, or an error holding its throwable.
 */
package com.dalvitro.account.ui.screen.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

sealed class WishListState {
    object WishListLoading : WishListState()
    data class WishListSuccess(
        val articles: List<Article>,
        val categories: List<ArticleBreadcrumb>
    ) : WishListState()
    data class WishListEmpty(val isUserLoggedIn: Boolean) : WishListState()
    data class WishListError(val throwable: Throwable) : WishListState()
}
