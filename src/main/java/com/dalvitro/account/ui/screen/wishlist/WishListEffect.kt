/*
 * One-off events from WishListViewModel.effects that tell the screen to dismiss, navigate or add
 * an article to the cart.
 */
package com.dalvitro.account.ui.screen.wishlist

import com.dalvitro.android.domain.entity.article.Article

sealed class WishListEffect {
    object Dismiss : WishListEffect()
    data class EmptyScreenButtonClick(val isUserLoggedIn: Boolean) : WishListEffect()
    data class RedirectToProductDetails(val sku: String) : WishListEffect()
    data class AddToCart(val article: Article) : WishListEffect()
}
