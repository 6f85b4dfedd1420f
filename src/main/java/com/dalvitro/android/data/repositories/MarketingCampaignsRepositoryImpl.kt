/*
 * Builds MarketingCampaigns by merging the list of campaign responses the API returns for a page.
 * For each teaser, banner and slider field, the entries of all responses are concatenated in list
 * order. The content-page fetch wraps its outcome in a Result and leaves the promo banner, tab bar
 * and voucher promotions empty. The PLP call returns the object directly, picks a single promo
 * banner and tab bar, and includes voucher promotions. The class also exposes a
 * shouldRefreshRecommendationSlider flag that starts false and is never read or written here.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi
import com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns.MarketingCampaignsResponse
import com.dalvitro.android.domain.entity.banner.PromoBanner
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

internal class MarketingCampaignsRepositoryImpl(
        private val marketingCampaignsApi: MarketingCampaignsApi
) : MarketingCampaignsRepository {

    /**
     * Because this is a var holding an AtomicBoolean, callers can set the flag atomically or
     * replace the whole instance.
     */
    override var shouldRefreshRecommendationSlider: AtomicBoolean = AtomicBoolean(false)

    private fun getPromoBanner(marketingCampaignsResponseList: List<MarketingCampaignsResponse>):
            PromoBanner? {
        // Top banners take priority: the first response that has any top banner supplies its first
        // one. Only when no response has one are global ribbons searched the same way, and null is
        // returned if neither exists. Example: with responses [A: no banners, ribbons r1] and [B:
        // banners b1, b2], the result is b1, not r1.
        return marketingCampaignsResponseList.firstOrNull {
            !it.topBanners.isNullOrEmpty()
        }?.topBanners?.first() ?: marketingCampaignsResponseList.firstOrNull {
            !it.globalRibbons.isNullOrEmpty()
        }?.globalRibbons?.first()
    }

    override suspend fun fetchMarketingCampaignsForContentPages(
            recoSeliderSelectors: Set<String>,
            urlPath: String,
            filters: List<Filter>,
            sortFilter: TextFilter?,
            deeplinkFilters: HashMap<String, String>?,
            specialSortQueryValue: String?,
            marketingCampaignsContextType: MarketingCampaignsContextType,
            voucherPromotionSelectors: Set<String>
    ): Result<MarketingCampaigns> {

        // recoSeliderSelectors is this method's first parameter but is passed last to the API, so
        // keep the argument order matched to the API signature.
        val result = marketingCampaignsApi.fetchMarketingCampaignsForContentPages(
                urlPath,
                filters,
                sortFilter,
                deeplinkFilters,
                specialSortQueryValue,
                marketingCampaignsContextType,
                voucherPromotionSelectors,
                recoSeliderSelectors
        )
        // Only a successful API result is merged; a failed one is returned as a failure carrying
        // the API's own exception.
        return result.getOrNull()?.let { marketingCampaignsResponseList ->
            try {
                // Unlike the PLP path, promoBanner and tabBar stay null here, and
                // voucherPromotions is always empty, even when the responses contain voucher
                // promotions.
                Result.success(
                        MarketingCampaigns(
                                promoBanner = null,
                                tabBar = null,
                                topTeasers = marketingCampaignsResponseList.flatMap { it.topTeasers },
                                inspirationalTeasers = marketingCampaignsResponseList.flatMap { it.inspirationalTeasers },
                                offerTeasers = marketingCampaignsResponseList.flatMap { it.offerTeasers },
                                topBanners = marketingCampaignsResponseList.flatMap { it.topBanners },
                                globalRibbons = marketingCampaignsResponseList.flatMap { it.globalRibbons },
                                voucherPromotions = emptyList(),
                                recommendationSliders = marketingCampaignsResponseList.flatMap { it.recommendationSliders },
                                topBannersV2 = marketingCampaignsResponseList.flatMap { it.topBannersV2 },
                                topTeasersV2 = marketingCampaignsResponseList.flatMap { it.topTeasersV2 }
                        ))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation propagates instead of being
                // turned into a failed Result.
                throw e
            } catch (e: Exception) {
                // Any other exception raised while building the object becomes a failed Result
                // instead of escaping.
                Result.failure(e)
            }
        } ?: Result.failure(result.exceptionOrNull() ?: error("Unreachable state"))
    }

    override suspend fun getMarketingCampaignsForPlp(
            urlPath: String,
            filters: List<Filter>,
            sortFilter: TextFilter?,
            deeplinkFilters: HashMap<String, String>?,
            specialSortQueryValue: String?,
            marketingCampaignsContextType: MarketingCampaignsContextType
    ): MarketingCampaigns {
        // There is no try/catch here, so any exception from the API reaches the caller directly
        // rather than being wrapped in a Result.
        return marketingCampaignsApi.getMarketingCampaignsForPlp(
                urlPath,
                filters,
                sortFilter,
                deeplinkFilters,
                specialSortQueryValue,
                marketingCampaignsContextType
        ).let { marketingCampaignsResponseList ->
            MarketingCampaigns(
                    promoBanner = getPromoBanner(marketingCampaignsResponseList),
                    tabBar = marketingCampaignsResponseList.firstOrNull {
                        // The tab bar is the first entry of the first response whose tabBars is
                        // non-empty; if no response has one, it is null.
                        !it.tabBars.isNullOrEmpty()
                    }?.tabBars?.first(),
                    topTeasers = marketingCampaignsResponseList.flatMap { it.topTeasers },
                    inspirationalTeasers = marketingCampaignsResponseList.flatMap { it.inspirationalTeasers },
                    offerTeasers = marketingCampaignsResponseList.flatMap { it.offerTeasers },
                    topBanners = marketingCampaignsResponseList.flatMap { it.topBanners },
                    globalRibbons = marketingCampaignsResponseList.flatMap { it.globalRibbons },
                    recommendationSliders = marketingCampaignsResponseList.flatMap { it.recommendationSliders },
                    voucherPromotions = marketingCampaignsResponseList.flatMap { it.voucherPromotions },
                    topBannersV2 = marketingCampaignsResponseList.flatMap { it.topBannersV2 },
                    topTeasersV2 = marketingCampaignsResponseList.flatMap { it.topTeasersV2 }
            )
        }
    }
}
