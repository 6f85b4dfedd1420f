/*
 * User intents that the wish list screen sends to WishListViewModel.dispatch; the object cases
 * carry no data, while the data classes carry the article, SKU, category or login flag their
 * handling needs.
 */
package com.dalvitro.account.ui.screen.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

sealed class WishListAction {
    object OnRetry : WishListAction()
    object OnRefresh : WishListAction()
    data class OnRemoveItemFromWishList(val article: Article) : WishListAction()
    data class OnEmptyScreenButtonClick(val isUserLoggedIn: Boolean) : WishListAction()
    data class OnProductClick(val sku: String) : WishListAction()
    data class OnAddToCart(val article: Article) : WishListAction()
    data class OnCategoryClick(val category: ArticleBreadcrumb) : WishListAction()
}
