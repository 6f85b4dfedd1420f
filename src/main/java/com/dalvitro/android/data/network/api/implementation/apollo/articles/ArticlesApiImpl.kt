/*
 * Fetches article lists and product counts over GraphQL. Each method resolves the current locale
 * from the locale repository, builds a filter query string with FilterQueryBuilder, and sends the
 * query through the authentication service's executeRequest around the held Apollo client. The
 * count methods use getLocale and give null when no locale is available, while the list and import
 * methods use requireLocale. Only the product-list methods apply the arMode model filter and pass
 * the third-party backend values. Responses are mapped by mapToDomain, mapToImportableProducts,
 * mapResponseToProductCount or by reading totalCount directly.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.articles

import com.dalvitro.android.data.network.api.contract.ArticlesApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.ArticlesByProductListResponse
import com.dalvitro.android.domain.entity.ArticlesByVoucherResponse
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.FilterQueryBuilder
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.apollo.wrapValue
import com.dalvitro.android.util.result.suspendRunCatching
import queries.GetArticlesBySkusQuery
import queries.GetArticlesByProductListQuery
import queries.GetArticlesByVoucherQuery
import queries.GetFilteredProductsCountQuery
import queries.GetVoucherProductsCountQuery
import queries.SearchProductsCountQuery

/**
 * Keeps no state beyond its three collaborators; the client is read from the holder on every call,
 * so each request uses whatever client the holder returns at that moment.
 */
class ArticlesApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : ArticlesApi {

    /**
     * Returns the filtered article total for a product list, or null when there is no locale or
     * when data, the first filtersResponse entry, articlesList or totalCount is null.
     */
    override suspend fun getArticlesByProductCount(
        productListId: String?,
        filters: List<Filter>,
        arMode: Boolean,
        thirdPartyBackendConfig: ThirdPartyBackendConfig,
        deeplinkFilters: HashMap<String, String>
    ): Int? {

        return localeRepository.getLocale()?.let {

            // In AR mode the model filter is put in front of the caller's filters before the query
            // string is built; sort and deeplink sort are passed as null because a count needs no
            // ordering.
            val filterQuery = FilterQueryBuilder.buildFilterQuery(
                if (arMode) FilterQueryBuilder.prependModelFilter(filters) else filters,
                null, deeplinkFilters, null
            )

            // The third-party client id, session id and cross-device hash are wrapped as optional
            // inputs; the session id is turned into text first.
            val query =
                GetFilteredProductsCountQuery(
                    // Falls back to the default product list when none is given
                    productListId = productListId ?: "100",
                    locale = it.toLocaleCode(),
                    urlParams = filterQuery.wrapValue(),
                    thirdPartyClientId = thirdPartyBackendConfig.thirdPartyClientId.wrapValue(),
                    thirdPartySessionId = thirdPartyBackendConfig.thirdPartySessionId.toString().wrapValue(),
                    crossDeviceHash = thirdPartyBackendConfig.crossDeviceHash.wrapValue()
                )

            // Only the first filtersResponse entry is read for the total.
            authService.executeRequest(apolloClientHolder.client.query(query)).data?.filtersResponse?.get(0)
                ?.articlesList
                ?.totalCount
        }
    }

    /**
     * Builds the same filter string as the count method, but also adds the sort filter, the
     * deeplink sort value and defaultFilter. Offset and limit are passed to the query unchanged
     * for paging.
     */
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
    ): ArticlesByProductListResponse {

        return localeRepository.requireLocale().let {

            val filterQuery = FilterQueryBuilder.buildFilterQuery(
                if (arMode) FilterQueryBuilder.prependModelFilter(filters) else filters,
                sortFilter, deeplinkFilters, deeplinkSortQueryValue, defaultFilter
            )

            // Uses the same "100" fallback as the count method, so a null productListId gives a
            // count and a page for the same list.
            val query = GetArticlesByProductListQuery(
                productListId ?: "100",
                offset = offset,
                limit = limit,
                locale = it.toLocaleCode(),
                imagesFormat = DefaultImageFormats.defaultFormat,
                urlParams = filterQuery.wrapValue(),
                thirdPartyClientId = thirdPartyBackendConfig.thirdPartyClientId.wrapValue(),
                thirdPartySessionId = thirdPartyBackendConfig.thirdPartySessionId.toString().wrapValue(),
                crossDeviceHash = thirdPartyBackendConfig.crossDeviceHash.wrapValue()
            )

            authService.executeRequest(apolloClientHolder.client.query(query)).mapToDomain()
        }
    }

    /**
     * Unlike the product-list methods, this neither prepends the AR model filter nor sends
     * third-party backend values.
     */
    override suspend fun getArticlesByVoucher(
        voucherCode: String,
        offset: Int,
        limit: Int,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>,
        deeplinkSortQueryValue: String?
    ): ArticlesByVoucherResponse {
        return localeRepository.requireLocale().let {

            val filterQuery = FilterQueryBuilder.buildFilterQuery(filters, sortFilter, deeplinkFilters, deeplinkSortQueryValue)

            // The arguments are positional, so their order must match the generated query
            // constructor: code, offset, limit, locale, image format, filter string.
            val query = GetArticlesByVoucherQuery(
                voucherCode,
                offset,
                limit,
                it.toLocaleCode(),
                DefaultImageFormats.defaultFormat,
                filterQuery.wrapValue()
            )
            authService.executeRequest(apolloClientHolder.client.query(query)).mapToDomain()
        }
    }

    /**
     * This is the only method that returns a Result. suspendRunCatching wraps the locale lookup,
     * the query and the mapping together.
     */
    override suspend fun getArticlesToImport(skus: List<String>): Result<List<ProductToImport>> =
        suspendRunCatching {
            val locale = localeRepository.requireLocale()
            val query = GetArticlesBySkusQuery(skus, locale.toLocaleCode(), DefaultImageFormats.defaultFormat)
            authService.executeRequest(apolloClientHolder.client.query(query)).mapToImportableProducts()
        }

    override suspend fun getSearchProductsCount(
        filters: List<Filter>,
        searchQuery: String,
        deeplinkFilters: HashMap<String, String>
    ): Int? {

        // Builds filters without sort values and gives null when no locale is set;
        // mapResponseToProductCount reads the total from the response.
        return localeRepository.getLocale()?.let {

            val filterQuery = FilterQueryBuilder.buildFilterQuery(filters, null, deeplinkFilters, null)
            val query =
                SearchProductsCountQuery(searchQuery, filterQuery.wrapValue(), it.toLocaleCode())

            authService.executeRequest(apolloClientHolder.client.query(query)).mapResponseToProductCount()
        }
    }

    override suspend fun getVoucherProductsCount(
        filters: List<Filter>,
        voucherCode: String,
        deeplinkFilters: HashMap<String, String>
    ): Int? {
        return localeRepository.getLocale()?.let {

            val filterQuery = FilterQueryBuilder.buildFilterQuery(filters, null, deeplinkFilters, null)
            val query =
                GetVoucherProductsCountQuery(voucherCode, filterQuery.wrapValue(), it.toLocaleCode())

            // Reads the total through voucher conditions; a null at any step yields null instead
            // of a count.
            authService.executeRequest(apolloClientHolder.client.query(query)).data?.voucher?.conditions?.articlesList?.totalCount
        }
    }
}
