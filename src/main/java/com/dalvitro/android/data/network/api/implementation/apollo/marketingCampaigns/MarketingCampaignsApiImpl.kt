/*
 * Requests marketing campaigns for a page from the GraphQL API, in two variants. Both variants
 * build a search URL from the path and filters and derive selector keys from the current locale.
 * Both also map the app's context type to the API's page context type, then send
 * GetMarketingCampaignsQuery with the default image format through the Apollo client and the
 * authentication service. The content-page variant adds voucher and slider selectors, extracts
 * recommendation sliders and wraps the mapping in a Result. The PLP variant sends only common keys
 * and returns the mapped list directly, so any mapping exception reaches the caller.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns

import app.util.LocaleKeys
import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.SearchUrlBuilder
import com.dalvitro.android.util.apollo.toLocaleCode
import queries.GetMarketingCampaignsQuery
import type.DynamicYieldPageContexType

class MarketingCampaignsApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository
) : MarketingCampaignsApi {

    /**
     * Only the final mapping is inside the try. Exceptions from the locale lookup, URL building,
     * the request or slider extraction escape instead of becoming Result.failure.
     */
    override suspend fun fetchMarketingCampaignsForContentPages(
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        marketingCampaignsContextType: MarketingCampaignsContextType,
        voucherPromotionSelectors: Set<String>,
        recoSliderSelectors: Set<String>
    ): Result<List<MarketingCampaignsResponse>> {
        val locale = localeRepository.requireLocale()
        val url = SearchUrlBuilder.buildSearchUrl(
            urlPath = urlPath,
            filters = filters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            specialSortQueryValue = specialSortQueryValue
        )
        // Voucher-promotion and reco-slider selectors are turned into keys separately. They are
        // then concatenated, voucher keys first, by the flatten below.
        val keys = LocaleKeys.buildKeys(locale.toString(), voucherPromotionSelectors)
        val selectorsKeys = LocaleKeys.buildSelectorKeys(locale.toString(), recoSliderSelectors)
        // Recommendation sliders are taken from the response first, with nested lists flattened
        // and nulls dropped, and are then handed to mapToDomain.
        return GetMarketingCampaignsQuery(
            locationUrl = url,
            contextType = fetchDynamicYieldPageContextType(marketingCampaignsContextType),
            selectors = listOf(keys, selectorsKeys).flatten(),
            locale = locale.toLocaleCode(),
            imagesFormat = DefaultImageFormats.defaultFormat
        )
        .let(apolloClientHolder.client::query)
        .let { authService.executeRequest(it) }
        .let { response ->
            val recommendationSliders =
                response.mapToRecommendationSliders(marketingCampaignsContextType).flatten().filterNotNull()

            try {
                Result.success(response.mapToDomain(recommendationSliders))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getMarketingCampaignsForPlp(
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        marketingCampaignsContextType: MarketingCampaignsContextType
    ): List<MarketingCampaignsResponse> {

        // Here a missing locale is turned into NullLocaleException directly, rather than going
        // through requireLocale.
        val locale = localeRepository.getLocale() ?: throw NullLocaleException()
        val url = SearchUrlBuilder.buildSearchUrl(
            urlPath = urlPath,
            filters = filters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            specialSortQueryValue = specialSortQueryValue
        )
        // Only the common locale keys are sent, with no caller-supplied selectors.
        val keys = LocaleKeys.buildCommonKeys(locale.toString())

        // No sliders are extracted for this variant, so mapToDomain receives an empty list.
        return GetMarketingCampaignsQuery(
            locationUrl = url,
            contextType = fetchDynamicYieldPageContextType(marketingCampaignsContextType),
            selectors = keys,
            locale = locale.toLocaleCode(),
            imagesFormat = DefaultImageFormats.defaultFormat
        )
        .let(apolloClientHolder.client::query)
        .let { authService.executeRequest(it) }
        .mapToDomain(emptyList())
    }

    /**
     * The when is an expression without an else branch, so it must cover every context type. A new
     * MarketingCampaignsContextType value therefore needs a branch here before the code compiles.
     */
    private fun fetchDynamicYieldPageContextType(
        contextType: MarketingCampaignsContextType
    ): DynamicYieldPageContexType = when (contextType) {
        MarketingCampaignsContextType.Category -> DynamicYieldPageContexType.CATEGORY
        MarketingCampaignsContextType.Home -> DynamicYieldPageContexType.HOMEPAGE
        MarketingCampaignsContextType.Other -> DynamicYieldPageContexType.OTHER
    }

}
