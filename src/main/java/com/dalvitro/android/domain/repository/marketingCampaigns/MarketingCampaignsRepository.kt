/*
 * Declares the suspend loaders for marketing campaigns on content pages and product list pages,
 * plus a shared flag for refreshing the recommendation slider. Both loaders take the same URL
 * path, filters, optional sort and deeplink filters, special sort value and context type.
 */
package com.dalvitro.android.domain.repository.marketingCampaigns

import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

interface MarketingCampaignsRepository {

    /**
     * The flag is an AtomicBoolean, so threads can set and read it without locking, and the
     * property is also reassignable.
     */
    var shouldRefreshRecommendationSlider: AtomicBoolean

    /**
     * Besides the common inputs, this takes recommendation-slider and voucher-promotion selector
     * sets, and it reports failure through a Result.
     */
    suspend fun fetchMarketingCampaignsForContentPages(
        recoSeliderSelectors: Set<String>,
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        marketingCampaignsContextType: MarketingCampaignsContextType,
        voucherPromotionSelectors: Set<String>
    ): Result<MarketingCampaigns>


    /**
     * Unlike the content-page variant, this takes no selector sets and returns MarketingCampaigns
     * directly rather than a Result.
     */
    suspend fun getMarketingCampaignsForPlp(
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        marketingCampaignsContextType: MarketingCampaignsContextType
    ): MarketingCampaigns
}
