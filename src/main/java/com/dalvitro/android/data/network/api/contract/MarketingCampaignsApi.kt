/*
 * Fetches marketing campaigns for content pages or for product listing pages. Both calls take a
 * URL path, filters, an optional sort, optional deeplink filters, a special sort value and a
 * context type. The content-page call also takes voucher-promotion and reco-slider selector sets
 * and returns a Result. The PLP call returns a plain list.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns.MarketingCampaignsResponse
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import java.util.HashMap

interface MarketingCampaignsApi {
    /**
     * The two selector sets narrow which voucher-promotion and reco-slider campaigns apply. An
     * empty set passes no selectors of that kind.
     */
    suspend fun fetchMarketingCampaignsForContentPages(
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        marketingCampaignsContextType: MarketingCampaignsContextType,
        voucherPromotionSelectors: Set<String>,
        recoSliderSelectors: Set<String>,
    ): Result<List<MarketingCampaignsResponse>>

    /**
     * Has no selector sets and returns the list directly instead of wrapping it in Result.
     */
    suspend fun getMarketingCampaignsForPlp(
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        marketingCampaignsContextType: MarketingCampaignsContextType,
    ): List<MarketingCampaignsResponse>
}
