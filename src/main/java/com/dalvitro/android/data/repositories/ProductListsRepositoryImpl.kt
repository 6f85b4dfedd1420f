/*
 * Fetches a product list by passing every argument to ProductListsApi unchanged and in the same
 * order. The class holds no state and adds no mapping or error handling of its own.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.ProductListsApi
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList
import com.dalvitro.android.domain.repository.productList.ProductListsRepository
import java.util.HashMap

class ProductListsRepositoryImpl(private val productListsApi: ProductListsApi) :
    ProductListsRepository {

    /**
     * Nullable filters, sort and deeplink values are forwarded as given, so any defaulting for
     * null is left to the API.
     */
    override suspend fun getProductList(
        id: String,
        filters: List<Filter>?,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        backendConfig: ThirdPartyBackendConfig
    ): ProductList = productListsApi.getProductList(
        id,
        filters,
        sortFilter,
        deeplinkFilters,
        deeplinkSortQueryValue,
        backendConfig
    )
}
