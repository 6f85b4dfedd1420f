/*
 * Holds every marketing content section as a list of domain entities in one data class, so a
 * single value carries banners, ribbons, tab bars, teasers, voucher items and recommendation
 * sliders together.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns

import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.recommendation.RecommendationSlider
import com.dalvitro.android.domain.entity.teaser.InspirationalTeaser
import com.dalvitro.android.domain.entity.teaser.OfferTeaser
import com.dalvitro.android.domain.entity.teaser.TopTeaser

/**
 * The first seven lists are read-only; recommendationSliders, topBannersV2 and topTeasersV2 are
 * var, so they can be reassigned after construction, and topTeasersV2 holds TopBannerV2 items
 * rather than a teaser type.
 */
data class MarketingCampaignsResponse(
    val topBanners: List<TopBanner>,
    val globalRibbons: List<GlobalRibbon>,
    val tabBars: List<ContentPage.TabBar>,
    val topTeasers: List<TopTeaser>,
    val inspirationalTeasers: List<InspirationalTeaser>,
    val offerTeasers: List<OfferTeaser>,
    val voucherPromotions: List<ContentPage.VoucherPromotions.VoucherItem>,
    var recommendationSliders: List<RecommendationSlider>,
    var topBannersV2: List<TopBannerV2>,
    var topTeasersV2: List<TopBannerV2>
)
