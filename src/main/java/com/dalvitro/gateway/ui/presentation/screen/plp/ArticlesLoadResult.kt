package com.dalvitro.gateway.ui.presentation.screen.plp

import com.dalvitro.android.domain.entity.ArticlesResponse
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect

/**
 * One fetched page of a product list: its articles, or a redirect to follow instead.
 */
sealed class ArticlesLoadResult {

    data class Loaded(val response: ArticlesResponse) : ArticlesLoadResult()

    data class Redirect(val link: ContentLinkRedirect) : ArticlesLoadResult()
}
