/*
 * Maps each kind of content page to the Screen it belongs to and the marketing campaign context
 * used for it.
 */
package com.dalvitro.android.domain.usecases.contentPage

import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaignsContextType
import com.dalvitro.common.content.Screen

enum class ContentPageType(
    val screen: Screen,
    val marketingCampaignsContextType: MarketingCampaignsContextType
) {
    HOME(
        screen = Screen.HOME,
        marketingCampaignsContextType = MarketingCampaignsContextType.Home
    ),
    /**
     * Has the same screen and context as HOME, so only the enum constant itself tells the two
     * apart.
     */
    HOME_BUTLERS(
        screen = Screen.HOME,
        marketingCampaignsContextType = MarketingCampaignsContextType.Home
    ),
    /**
     * The assortment page maps to the search root screen and uses the Other campaign context.
     */
    ASSORTMENT(
        screen = Screen.SEARCH_ROOT,
        marketingCampaignsContextType = MarketingCampaignsContextType.Other
    ),
    OTHER(
        screen = Screen.CONTENT_PAGE,
        marketingCampaignsContextType = MarketingCampaignsContextType.Other
    );
}
