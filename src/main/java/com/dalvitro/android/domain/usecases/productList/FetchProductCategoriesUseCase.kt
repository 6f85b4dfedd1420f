/*
 * Builds the ProductList for one product list id. It hands the id, the chosen filters, an optional
 * sort filter, optional deeplink filters and sort value, and the backend config to
 * ProductListsRepository.getProductList in one suspend call.
 */
package com.dalvitro.android.domain.usecases.productList

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList
import com.dalvitro.android.domain.repository.productList.ProductListsRepository

/**
 * Forwards every argument unchanged to getProductList. Any filtering, sorting,
 * deeplink handling or exception comes from the repository, not from here.
 */
class FetchProductCategoriesUseCase(private val productListsRepository: ProductListsRepository) {
    /**
     * Declared as operator invoke, so callers run the use case like a function, useCase(id, ...),
     * from inside a coroutine.
     */
    suspend operator fun invoke(
        id: String,
        filters: List<Filter>?,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        thirdPartyBackendConfig: ThirdPartyBackendConfig
    ): ProductList = productListsRepository.getProductList(
        id,
        filters,
        sortFilter,
        deeplinkFilters,
        deeplinkSortQueryValue,
        thirdPartyBackendConfig
    )
}
