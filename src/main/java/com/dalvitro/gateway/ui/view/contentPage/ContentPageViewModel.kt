/*
 * Drives a content page screen: actions passed to onAction load the page through
 * GetContentPageUseCase into a LiveData state, and fetch marketing campaigns whose first top
 * banner and teaser are exposed as StateFlows. Each page load stores its id, type and preview
 * token so Reload can repeat them, and a successful load records the page uid that campaign
 * fetches send. Campaigns are cached in their LiveData and fetched again only when forced or when
 * none are held.
 */
package com.dalvitro.gateway.ui.view.contentPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.marketingCampaigns.MarketingCampaigns
import com.dalvitro.android.domain.exceptions.ItemNotFoundException
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType
import com.dalvitro.android.domain.usecases.contentPage.GetContentPageUseCase
import com.dalvitro.android.domain.usecases.contentPage.ShouldRefreshRecommendationSliderUseCase
import com.dalvitro.android.domain.usecases.marketingCampaigns.FetchContentPageMarketingCampaignsUseCase
import contentpage.ui.GeneralPresenter as ContentPageEvent
import contentpage.ui.ContentPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ContentPageViewModel(
    private val getContentPageUseCase: GetContentPageUseCase,
    private val fetchContentPageMarketingCampaignsUseCase: FetchContentPageMarketingCampaignsUseCase,
    private val shouldRefreshRecommendationSliderUseCase: ShouldRefreshRecommendationSliderUseCase
): ViewModel() {

    /**
     * Set only from a successfully loaded page, so a campaign fetch made before that sends the
     * empty string.
     */
    private var contentPageUid: String = ""

    private var contentPageId : String = ""
    private var previewToken: String = ""
    private var contentPageType  = ContentPageType.OTHER

    private val mutableState = MutableLiveData<ContentPageState>()

    val state get() = mutableState as LiveData<ContentPageState>

    private val mutableMarketingCampaigns = MutableLiveData<MarketingCampaigns>()

    /**
     * Typed as nullable because a failed or empty fetch stores null here.
     */
    val marketingCampaigns get() = mutableMarketingCampaigns as LiveData<MarketingCampaigns?>

    private val mutableTopBanner = MutableStateFlow<TopBannerV2?>(null)

    val topBanner: StateFlow<TopBannerV2?> = mutableTopBanner.asStateFlow()

    private val mutableTopTeaser = MutableStateFlow<TopBannerV2?>(null)

    val topTeaser: StateFlow<TopBannerV2?> = mutableTopTeaser.asStateFlow()



    private fun loadContentPage(pageId: String, contentPageType: ContentPageType, previewToken: String, forceReload: Boolean = false) {
        this.contentPageType = contentPageType
        contentPageId = pageId
        this.previewToken = previewToken
        // A page already in Success is kept unless forceReload is set, so InitPage after a success
        // does nothing while Reload always fetches; otherwise the state drops to EmptyState until
        // the fetch finishes.
        if (state.value !is ContentPageState.Success || forceReload) {
            this.mutableState.value = ContentPageState.EmptyState
            fetchContentPage(contentPageId, this.previewToken, contentPageType)
        }
    }

    private fun onViewConnected() {
        viewModelScope.launch {
            // A forced fetch runs only when the use case flag is set and an earlier fetch stored
            // non-empty selectors; the flag is cleared as soon as that fetch is launched, without
            // waiting for its result.
            if (shouldRefreshRecommendationSliderUseCase.shouldRefreshRecommendationSlider()) {
                if (voucherPromotionSelectors.isNotEmpty()) {
                    fetchMarketingCampaigns(
                        recommendationSliderSelectors,
                        voucherPromotionSelectors,
                        true
                    )
                    shouldRefreshRecommendationSliderUseCase.setRefreshRecommendationSlider(false)
                }
            }
        }

    }

    private fun fetchContentPage(id: String, previewToken: String, contentPageType: ContentPageType) {
        viewModelScope.launch {
            val newState = try {
                // A null page becomes an Error holding an ItemNotFoundException, and any thrown
                // exception becomes an Error too.
                getContentPageUseCase.get(id, previewToken, contentPageType)?.let {
                    contentPageUid = it.uid
                    ContentPageState.Success(it)
                } ?: ContentPageState.Error(ItemNotFoundException())
            } catch (e: Exception) {
                ContentPageState.Error(e)
            }
            mutableState.value = newState
        }
    }

    var voucherPromotionSelectors = setOf<String>()
    var recommendationSliderSelectors = setOf<String>()

    private fun fetchMarketingCampaigns(
        voucherPromotionSelectors: Set<String>,
        recommendationSlidersSelectors: Set<String>,
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // The fields take the arguments crosswise, and onViewConnected and
            // ReloadMarketingCampaigns pass them back in the same crossed order, so a repeat call
            // hands the use case each selector set in the position it had on the last fetch.
            recommendationSliderSelectors = voucherPromotionSelectors
            this@ContentPageViewModel.voucherPromotionSelectors = recommendationSlidersSelectors

            // The held campaigns are reused unless forceRefresh is set; a failed fetch yields
            // null, which clears the banner and teaser flows and lets the next call fetch again.
            val campaigns = if (marketingCampaigns.value != null && !forceRefresh) {
                marketingCampaigns.value
            } else {
                fetchContentPageMarketingCampaignsUseCase(
                    contentPageUid,
                    contentPageType.marketingCampaignsContextType,
                    voucherPromotionSelectors,
                    recommendationSlidersSelectors
                ).getOrNull()
            }
            mutableMarketingCampaigns.value = campaigns
            mutableTopBanner.value = campaigns?.topBannersV2?.firstOrNull()
            mutableTopTeaser.value = campaigns?.topTeasersV2?.firstOrNull()
        }
    }

    fun onAction(action: ContentPageEvent) {
        // InitPage treats a missing preview token as empty, and Reload repeats the last page id,
        // type and token with a forced fetch.
        when (action) {
            is ContentPageEvent.InitPage -> loadContentPage(action.pageId, action.contentPageType, action.previewToken.orEmpty())
            is ContentPageEvent.ViewConnected -> onViewConnected()
            is ContentPageEvent.Reload -> loadContentPage(contentPageId, contentPageType, previewToken, true)
            is ContentPageEvent.ReloadMarketingCampaigns -> {
                // This call is not forced, so it fetches only when no campaigns are held.
                fetchMarketingCampaigns(
                    recommendationSliderSelectors, voucherPromotionSelectors
                )
            }

            is ContentPageEvent.FetchMarketingCampaigns -> fetchMarketingCampaigns(action.voucherPromotionSelectors, action.recoSliderSelectors)

        }

    }

}
