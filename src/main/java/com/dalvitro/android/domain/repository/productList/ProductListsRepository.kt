/*
 * Declares one suspend call that loads a product list by id for a given third-party backend
 * config.
 */
package com.dalvitro.android.domain.repository.productList

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList
import java.util.HashMap

interface ProductListsRepository {

    /**
     * Filters, sort, deeplink filters and the deeplink sort value are all nullable, so callers can
     * leave out any of them.
     */
    suspend fun getProductList(
        id: String,
        filters: List<Filter>?,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        deeplinkSortQueryValue: String?,
        backendConfig: ThirdPartyBackendConfig
    ): ProductList

}
