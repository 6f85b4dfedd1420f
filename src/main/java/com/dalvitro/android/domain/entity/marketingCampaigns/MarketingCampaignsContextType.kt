/*
 * A closed set of three singleton context kinds, so a when over them needs no else branch.
 */
package com.dalvitro.android.domain.entity.marketingCampaigns

sealed class MarketingCampaignsContextType {
    object Home : MarketingCampaignsContextType()
    object Category : MarketingCampaignsContextType()
    object Other : MarketingCampaignsContextType()
}
