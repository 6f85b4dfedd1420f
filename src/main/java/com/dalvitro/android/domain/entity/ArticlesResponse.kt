/*
 * Common shape for article list results: the articles, their total count, optional filters,
 * optional sort filter and a title.
 */
package com.dalvitro.android.domain.entity

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter

interface ArticlesResponse {
    val articlesCount: Int
    val articles: List<Article>
    val filters: List<Filter>?
    val sortFilter : TextFilter?
    val title: String
}
