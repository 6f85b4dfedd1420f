/*
 * A product-list result that implements ArticlesResponse and adds breadcrumbs and a URL path.
 */
package com.dalvitro.android.domain.entity

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb

/**
 * title defaults to empty and breadcrumbs to null, but urlPath must always be given.
 */
data class ArticlesByProductListResponse(
    override val articles: List<Article>,
    override val articlesCount: Int,
    override val filters: List<Filter>?,
    override val sortFilter: TextFilter?,
    override val title: String = "",
    val breadcrumbs: List<ArticleBreadcrumb>? = null,
    val urlPath: String
): ArticlesResponse
