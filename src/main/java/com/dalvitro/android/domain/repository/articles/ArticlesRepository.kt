package com.dalvitro.android.domain.repository.articles

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter

import java.util.HashMap

interface ArticlesRepository {

    /**
     *  Fetch all articles and its properties for each article corresponding to a product list category
     *  as well as the sorting and the filters that will help a user filter the articles that e need
     *  and finally return the articles, sorting and applied filters according to the specified parameters
     *
     *  @param productListId used to represent the id of the productlist to which the request is made for
     *
     *  @param offset used to specify from which item should the query start so we can create pagination
     *
     *  @param limit used to specify how many maximum items should we get per query request
     *
     *  @param filters used to specify what filters should be send inside the request to be applied to the articles displayed
     *
     *  @param sortFilter used to specify the sorting values if the sorting filter has been altered so that appropriate
     *  results are returned
     *
     *  @param arMode used to specify if we want the AR product too be included in the list of products fetched
     *
     * @return List of Articles and other info to be displayed on Product List Page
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
        thirdPartyBackendConfig: ThirdPartyBackendConfig
    ): ArticlesByProductListResponse

    /**
     * Same paging, filter, sort and deeplink parameters as the product-list query, keyed by
     * voucher code instead, with no AR or third-party backend options. deeplinkFilters must be a
     * java.util.HashMap, not just any Map.
     */
    suspend fun getArticlesByVoucher(
        voucherCode: String,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>,
        deeplinkSortQueryValue: String?
    ): ArticlesByVoucherResponse

    /**
     * Reports failure through the returned Result, unlike the other queries here, which return
     * plain values.
     */
    suspend fun getArticlesToImport(
        skus: List<String>
    ): Result<List<ProductToImport>>
    /**
     * Returns only a count, so there is no offset, limit or sort. voucherCode and searchQuery may
     * be null; the count is null when the backend gives none.
     */
    suspend fun getFilteredProductsCount(
        productListId: String?,
        filters: List<Filter>,
        arMode: Boolean,
        voucherCode: String?,
        searchQuery: String?,
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
        deeplinkFilters: HashMap<String, String>
    ): Int?
}
