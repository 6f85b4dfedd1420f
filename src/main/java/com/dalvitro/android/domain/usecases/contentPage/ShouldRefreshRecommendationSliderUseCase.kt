/*
 * Reads and writes the recommendation slider refresh flag held in MarketingCampaignsRepository.
 * Any code sharing that repository sees the same value.
 */
package com.dalvitro.android.domain.usecases.contentPage

import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository

class ShouldRefreshRecommendationSliderUseCase(
    private val marketingCampaignsRepository: MarketingCampaignsRepository
) {
    fun setRefreshRecommendationSlider(refreshRecommendationSlider: Boolean) {
        // Writes straight into the repository's flag; this class keeps no copy of its own.
        marketingCampaignsRepository.shouldRefreshRecommendationSlider.set(refreshRecommendationSlider)
    }

    fun shouldRefreshRecommendationSlider(): Boolean {
        // Returns whatever value was last stored in the repository's flag, whoever stored it.
        return marketingCampaignsRepository.shouldRefreshRecommendationSlider.get()
    }
}
