/*
 * Fetches one product list from the GraphQL backend. The caller's filter, sort and deeplink
 * arguments are flattened into one URL-parameter string and combined with the current locale, the
 * default image type and the third-party session identifiers into a ProductListQuery. The query is
 * sent through the authentication service, and the Response is turned into a ProductList by the
 * Response mapping extension in this package.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.productList

import com.dalvitro.android.data.network.api.contract.ProductListsApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.FilterQueryBuilder
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import queries.ProductListQuery

class ProductListsApiImpl(
        private val apolloClientHolder: ApolloClientHolder,
        private val authService: ApolloAuthenticationService,
        private val localeRepository: LocaleRepository
) : ProductListsApi {

    override suspend fun getProductList(
            id: String,
            filters: List<Filter>?,
            sortFilter: TextFilter?,
            deeplinkFilters: HashMap<String, String>?,
            deeplinkSortQueryValue: String?,
            backendConfig: ThirdPartyBackendConfig
    ): ProductList {

        val locale = localeRepository.requireLocale()
        // All four filter sources are merged into a single string, and any of them may be null;
        // how nulls, and overlaps between UI filters and deeplink values, are resolved is left to
        // FilterQueryBuilder.
        val urlParams = FilterQueryBuilder.buildFilterQuery(
                filters,
                sortFilter,
                deeplinkFilters,
                deeplinkSortQueryValue
        )

        val request = ProductListQuery(
                id = id,
                urlParams = urlParams.wrapValue(),
                locale = locale.toLocaleCode(),
                imagesFormat = DefaultImageFormats.defaultType,
                thirdPartyClientId = backendConfig.thirdPartyClientId.wrapValue(),
                thirdPartySessionId = backendConfig.thirdPartySessionId.toString().wrapValue(),
                crossDeviceHash = backendConfig.crossDeviceHash.wrapValue()
        )

        // The query goes through authService instead of straight to the client, and the Response
        // mapper falls back to an empty ProductList when no content node comes back.
        return authService
                .executeRequest(apolloClientHolder.client.query(request))
                .mapToDomain()
    }
}
