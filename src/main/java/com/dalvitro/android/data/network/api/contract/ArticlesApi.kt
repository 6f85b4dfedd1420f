/*
 * Defines article listing by product list or by voucher, along with count queries for search,
 * voucher and product-list results. The listing calls page with offset and limit. They combine
 * explicit filters, an optional sort filter and deeplink filters, and a deeplink sort value may
 * also be passed. The count calls take the same filter inputs without paging and return nullable
 * counts. getArticlesToImport resolves a list of SKUs and wraps the outcome in Result.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import java.util.HashMap

interface ArticlesApi {
    /**
     * productListId may be null. arMode, defaultFilter and the third-party backend config are used
     * only by the product-list listing and its count, not by the voucher variant.
     */
    suspend fun getArticlesByProductList(
        productListId: String?,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>,
        deeplinkSortQueryValue: String?,
        arMode: Boolean,
        defaultFilter: String?,
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
    ): ArticlesByProductListResponse

    /**
     * Takes the same paging and filter inputs as the product-list call, but is keyed by voucher
     * code and has no AR mode or backend config.
     */
    suspend fun getArticlesByVoucher(
        voucherCode: String,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>,
        deeplinkSortQueryValue: String?,
    ): ArticlesByVoucherResponse

    /**
     * Returns the number of search matches for the query and filters. The result is nullable.
     */
    suspend fun getSearchProductsCount(
        filters: List<Filter>,
        searchQuery: String,
        deeplinkFilters: HashMap<String, String>,
    ): Int?

    suspend fun getVoucherProductsCount(
        filters: List<Filter>,
        voucherCode: String,
        deeplinkFilters: HashMap<String, String>,
    ): Int?

    suspend fun getArticlesByProductCount(
        productListId: String?,
        filters: List<Filter>,
        arMode: Boolean,
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
        deeplinkFilters: HashMap<String, String>,
    ): Int?

    suspend fun getArticlesToImport(skus: List<String>): Result<List<ProductToImport>>
}
