/*
 * Fetches marketing campaigns for a product listing page. The URL path is normalised, and every
 * other argument, including null sort or deeplink values, is forwarded to the repository
 * unchanged.
 */
package com.dalvitro.android.domain.usecases.marketingCampaigns

import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository
import java.util.HashMap

class FetchPlpMarketingCampaignsUseCase(
    private val marketingCampaignsRepository: MarketingCampaignsRepository,
    private val formatUrlPathMarketingCampaignsUseCase: FormatUrlPathMarketingCampaignsUseCase
) {
    suspend operator fun invoke(
        urlPath: String,
        filters: List<Filter>,
        sortFilter: TextFilter?,
        deeplinkFilters: HashMap<String, String>?,
        specialSortQueryValue: String?,
        contextType: MarketingCampaignsContextType
    ): MarketingCampaigns {
        // Named arguments keep this call independent of the parameter order. The path is the only
        // value changed: "shoes" becomes "/shoes", "/shoes" stays, and "" becomes "/". The result
        // is returned directly rather than wrapped in a Result.
        return marketingCampaignsRepository.getMarketingCampaignsForPlp(
            urlPath = formatUrlPathMarketingCampaignsUseCase(urlPath),
            filters = filters,
            sortFilter = sortFilter,
            deeplinkFilters = deeplinkFilters,
            specialSortQueryValue = specialSortQueryValue,
            marketingCampaignsContextType = contextType
        )
    }
}
