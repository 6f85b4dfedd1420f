/*
 * Lays out a loaded wish list as an optional row of category chips above a lazy list with one
 * WishListCell per article. Every callback is passed through unchanged.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.dalvitro.account.ui.screen.wishlist.WishListState
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

@Composable
fun WishListSuccessScreen(
    successState: WishListState.WishListSuccess,
    onProductClick: (sku: String) -> Unit,
    onRemoveFromWishList: (Article) -> Unit,
    onAddToCart: (Article) -> Unit,
    onCategoryClick: (ArticleBreadcrumb) -> Unit
) {
    val articles = successState.articles
    Column {
        // When there are no categories, the chip row is left out entirely and the list starts at
        // the top.
        if (successState.categories.isNotEmpty()) WishListCategoriesChips(successState.categories, onCategoryClick)
        LazyColumn {
            // Items are keyed by sku, so each cell's state follows its article when items are
            // removed. Duplicate skus would collide as keys, which LazyColumn rejects at runtime.
            items(
                count = articles.size,
                key = { list -> articles[list].sku },
                contentType = { null },
                itemContent = { index ->
                    WishListCell(
                        articles[index],
                        onProductClick,
                        onRemoveFromWishList,
                        onAddToCart
                    )
                }
            )
        }
    }
}
