/*
 * Implements the articles repository as a thin pass-through to the articles API. Listing by
 * product list or by voucher forwards every paging, filter, sort and deeplink argument unchanged,
 * and import lookups return the API's Result as is. The filtered-count query is the one place that
 * chooses between API calls: it picks the voucher count, then the search count, then the
 * product-list count.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.ArticlesApi
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.repository.articles.ArticlesRepository
import java.util.HashMap

class ArticlesRepositoryImpl(
    private val articlesApi: ArticlesApi
) : ArticlesRepository {

    override suspend fun getArticlesByProductList(
        productListId: String?,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>,
        deeplinkSortQueryValue: String?,
        arMode: Boolean,
        defaultFilter: String?,
        thirdPartyBackendConfig: ThirdPartyBackendConfig
    ) = articlesApi.getArticlesByProductList(
        productListId,
        offset,
        limit,
        filters,
        sortFilter,
        deeplinkFilters,
        deeplinkSortQueryValue,
        arMode,
        defaultFilter,
        thirdPartyBackendConfig
    )

    /**
     * Unlike the product-list query, the voucher listing takes no arMode, defaultFilter or
     * third-party backend config.
     */
    override suspend fun getArticlesByVoucher(
        voucherCode: String,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>,
        deeplinkSortQueryValue: String?
    ) = articlesApi.getArticlesByVoucher(
        voucherCode,
        offset,
        limit,
        filters,
        sortFilter,
        deeplinkFilters,
        deeplinkSortQueryValue
    )

    /**
     * A non-null voucherCode wins even when searchQuery is also set. For example, voucherCode "X"
     * with searchQuery "shoes" counts voucher products. productListId, arMode and
     * thirdPartyBackendConfig are used only on the final product-list branch.
     */
    override suspend fun getFilteredProductsCount(
        productListId: String?,
        filters: List<Filter>,
        arMode: Boolean,
        voucherCode: String?,
        searchQuery: String?,
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
        deeplinkFilters: HashMap<String, String>
    ) = if (voucherCode != null) articlesApi.getVoucherProductsCount(
        filters,
        voucherCode,
        deeplinkFilters
    ) else if (searchQuery != null) {
        // Reached only when voucherCode is null. An empty searchQuery still takes this branch,
        // because only null is tested.
        articlesApi.getSearchProductsCount(
            filters,
            searchQuery,
            deeplinkFilters
        )
    } else articlesApi.getArticlesByProductCount(
        productListId,
        filters,
        arMode,
        thirdPartyBackendConfig,
        deeplinkFilters
    )

    /**
     * skus are passed as given, so an empty list still makes the API call.
     */
    override suspend fun getArticlesToImport(skus: List<String>): Result<List<ProductToImport>> {
        return articlesApi.getArticlesToImport(skus)
    }
}
