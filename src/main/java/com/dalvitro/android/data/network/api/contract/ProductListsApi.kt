/*
 * Defines one call that loads a product list by ID. Filters, sort filter, deeplink filters and
 * deeplink sort value are all optional, while the backend config is always required.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList
import java.util.HashMap

interface ProductListsApi {
    suspend fun getProductList(
        id: String,
        filters: List<Filter>?,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        backendConfig: ThirdPartyBackendConfig,
    ): ProductList
}
