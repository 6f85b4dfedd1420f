/*
 * Fetches marketing campaigns for a content page, passing the caller's selectors and context type
 * to the repository after FormatUrlPathMarketingCampaignsUseCase prefixes the path with a slash if
 * it lacks one.
 */
package com.dalvitro.android.domain.usecases.marketingCampaigns

import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository

class FetchContentPageMarketingCampaignsUseCase(
    private val marketingCampaignsRepository: MarketingCampaignsRepository,
    private val formatUrlPathMarketingCampaignsUseCase: FormatUrlPathMarketingCampaignsUseCase
) {
    suspend operator fun invoke(
        urlPath: String,
        contextType: MarketingCampaignsContextType,
        voucherPromotionSelectors: Set<String>,
        recoSliderSelectors: Set<String>
    ): Result<MarketingCampaigns> {
        // Arguments are positional, so their order must match the repository signature. The empty
        // list and three nulls are fixed here. For example, "sale" is sent as "/sale".
        return marketingCampaignsRepository.fetchMarketingCampaignsForContentPages(
            recoSliderSelectors,
            formatUrlPathMarketingCampaignsUseCase(urlPath),
            emptyList(),
            null,
            null,
            null,
            contextType,
            voucherPromotionSelectors
        )
    }
}
