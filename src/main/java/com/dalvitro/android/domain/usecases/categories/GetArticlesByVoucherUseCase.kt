/*
 * Fetches a page of articles tied to a voucher code by forwarding paging, filters, sort and
 * deeplink values to ArticlesRepository.getArticlesByVoucher.
 */
package com.dalvitro.android.domain.usecases.categories

import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.repository.articles.ArticlesRepository

import java.util.HashMap

class GetArticlesByVoucherUseCase(
    private val articlesRepository: ArticlesRepository
) {
    /**
     * The voucher code is required, and the method has no AR mode or backend config, unlike the
     * product list lookup.
     */
    suspend fun get(
        voucherCode: String,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?
    ): ArticlesByVoucherResponse {
        // A null deeplinkFilters becomes an empty HashMap. For example, a call with no deeplink
        // filters sends an empty map and leaves deeplinkSortQueryValue as given.
        return articlesRepository.getArticlesByVoucher(
            voucherCode,
            offset,
            limit,
            filters,
            sortFilter,
            deeplinkFilters ?: hashMapOf(),
            deeplinkSortQueryValue
        )
    }
}
