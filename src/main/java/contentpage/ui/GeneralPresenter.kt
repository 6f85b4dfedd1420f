package contentpage.ui

import com.dalvitro.android.domain.usecases.contentPage.ContentPageType

/**
 * Events the content page UI sends for handling.
 */
sealed interface GeneralPresenter {

    data class InitPage(
        val pageId: String,
        val contentPageType: ContentPageType,
        val previewToken: String?,
    ) : GeneralPresenter

    /**
     * Selectors are sets, so a selector listed twice is requested only once.
     */
    data class FetchMarketingCampaigns(
        val voucherPromotionSelectors: Set<String>,
        val recoSliderSelectors: Set<String>,
    ) :GeneralPresenter

    object Reload : GeneralPresenter

    /** The view is attached and can show what is already loaded. */
    object ViewConnected : GeneralPresenter

    /** Fetches the marketing campaigns again for the selectors already known. */
    object ReloadMarketingCampaigns : GeneralPresenter
}
