/*
 * Holds a search outcome as an article list, a redirect, both or neither, since each defaults to
 * null.
 */
package com.dalvitro.android.domain.entity.search

import com.dalvitro.android.domain.entity.ArticlesByProductListResponse

data class SearchResponse(
    val listResponse: ArticlesByProductListResponse? = null,
    val redirect: ContentLinkRedirect? = null
)
