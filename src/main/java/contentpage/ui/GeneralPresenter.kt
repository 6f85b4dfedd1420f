package contentpage.ui

import com.dalvitro.android.domain.usecases.contentPage.ContentPageType

/**
 * Events the content page UI sends for handling.
 */
sealed interface GeneralPresenter {

    data class InitPage(
        val idReceived: String,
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

    object Refresh : GeneralPresenter

    object Retry : GeneralPresenter

    object TrackPageView : GeneralPresenter
}
