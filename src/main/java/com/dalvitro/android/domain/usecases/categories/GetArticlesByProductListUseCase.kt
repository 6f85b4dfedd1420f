/*
 * Fetches a page of articles for a product list. It forwards paging, filters, sort, deeplink
 * values, AR mode, a default filter and backend config to
 * ArticlesRepository.getArticlesByProductList, and only changes a null deeplink filter map into an
 * empty one.
 */
package com.dalvitro.android.domain.usecases.categories

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.repository.articles.ArticlesRepository

import java.util.HashMap

class GetArticlesByProductListUseCase(private val articlesRepository: ArticlesRepository) {

    /**
     * offset and limit are passed through without checks, so the repository decides what a
     * negative or zero limit means; productListId and defaultFilter may be left out and then
     * default to null.
     */
    suspend fun execute(
        productListId: String? = null,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        arMode: Boolean,
        defaultFilter: String? = null,
        thirdPartyBackendConfig: ThirdPartyBackendConfig
    ): ArticlesByProductListResponse {
        // A null deeplinkFilters becomes an empty HashMap, so the repository never gets null
        // there. arMode is named but stays in its own position, so the positional arguments after
        // it must keep the repository's parameter order.
        return articlesRepository.getArticlesByProductList(
            productListId,
            offset,
            limit,
            filters,
            sortFilter,
            deeplinkFilters ?: hashMapOf(),
            deeplinkSortQueryValue,
            arMode = arMode,
            defaultFilter,
            thirdPartyBackendConfig
        )
    }
}
