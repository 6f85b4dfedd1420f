/*
 * Defines the requests the product-count view model accepts. Its single case carries every
 * parameter the count use case needs; the view model turns null filters and null deeplink filters
 * into empty collections.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter

sealed class FilteredProductsCountAction {
    data class CalculateProductsCount(
        val productListId: String?,
        val filters: List<Filter>?,
        val showingArProducts: Boolean,
        val voucherCode: String?,
        val searchQuery: String?,
        val thirdPartyBackendConfig: ThirdPartyBackendConfig,
        val deeplinkFilters: HashMap<String, String>?
    ) : FilteredProductsCountAction()
}
