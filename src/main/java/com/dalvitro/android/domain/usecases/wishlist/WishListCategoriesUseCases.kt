/*
 * Builds category filters from the articles' level-2 categories and filters articles by the
 * selected ones. fetchCategories rebuilds the set and keeps earlier selections, and
 * fetchWishListFiltered reads that set.
 */
package com.dalvitro.android.domain.usecases.wishlist

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

class WishListCategoriesUseCases {

    fun fetchCategories(
        articles: List<Article>,
        currentCategories: Set<ArticleBreadcrumb>
    ): Set<ArticleBreadcrumb> {
        val selectedCategories = currentCategories.filter { it.isSelected }

        return articles
            .asSequence()
            .mapNotNull { it.fetchLevel2Category() }
            .distinct()
            .sortedBy { it.name }
            .map { it.copy().apply { isSelected = selectedCategories.contains(it) } }
            .toSet()
    }

    fun fetchWishListFiltered(articles: List<Article>, categories: Set<ArticleBreadcrumb>): List<Article> {
        val selectedCategories = categories.filter { it.isSelected }

        // When no category is selected, no filtering happens and every article is returned.
        return if (selectedCategories.isNotEmpty()) {
            articles.filter { selectedCategories.contains(it.fetchLevel2Category()) }
        } else {
            articles
        }
    }
}
