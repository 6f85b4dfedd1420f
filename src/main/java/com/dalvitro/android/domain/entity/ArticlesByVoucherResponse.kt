/*
 * Implements ArticlesResponse for article lists fetched by voucher; title defaults to an empty
 * string when none is given.
 */
package com.dalvitro.android.domain.entity

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter

data class ArticlesByVoucherResponse(
        override val articles: List<Article>,
        override val articlesCount: Int,
        override val filters: List<Filter>?,
        override val sortFilter: TextFilter?,
        override val title: String = ""
) : ArticlesResponse
