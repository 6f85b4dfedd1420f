package com.dalvitro.android.domain.usecases.productList

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.repository.articles.ArticlesRepository

/**
 * The return type is inferred from getFilteredProductsCount, so changing that signature changes
 * this one too. Every argument is passed through unchanged.
 */
class GetFilteredProductsCountUseCase(private val articlesRepository: ArticlesRepository) {
    suspend fun execute(
        productListId: String?,
        filters: List<Filter>,
        showingArProducts: Boolean,
        voucherCode: String?,
        searchQuery: String?,
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
        deeplinkFilters: HashMap<String, String>
    ) = articlesRepository.getFilteredProductsCount(
        productListId,
        filters,
        showingArProducts,
        voucherCode,
        searchQuery,
        thirdPartyBackendConfig,
        deeplinkFilters
    )
}
